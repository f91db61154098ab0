/*
 * Decodes a SpaceRoomListPaginationState. liftFromRustBuffer hands the buffer to
 * FfiConverterRustBuffer$DefaultImpls and casts the result. read takes a 4-byte tag: 1 builds Idle
 * from one boolean byte, and 2 returns the Loading singleton.
 */
package uniffi.matrix_sdk_ui;

import org.matrix.rustcomponents.sdk.PostHog$$ExternalSyntheticLambda1;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSpaceRoomListPaginationState implements FfiConverterRustBuffer<SpaceRoomListPaginationState> {
    public static final FfiConverterTypeSpaceRoomListPaginationState INSTANCE = new FfiConverterTypeSpaceRoomListPaginationState();

    @Override
    public final SpaceRoomListPaginationState liftFromRustBuffer(RustBuffer.ByValue value) {
        return (SpaceRoomListPaginationState) FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public final SpaceRoomListPaginationState read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1: {
                // The boolean occupies a single byte, and any non-zero value reads as true.
                return new SpaceRoomListPaginationState$Idle(
                buf.get() != 0
                );
            }
            case 2: {
                return SpaceRoomListPaginationState$Loading.INSTANCE;
            }
            // Any tag other than 1 or 2 falls through here, and read returns null.
            default:
                PostHog$$ExternalSyntheticLambda1.m("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
