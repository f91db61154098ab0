/*
 * Decodes a ThreadListPaginationState. liftFromRustBuffer passes the buffer to
 * FfiConverterRustBuffer$DefaultImpls and casts the result. read uses a 4-byte tag: 1 is Idle with
 * one boolean byte, and 2 is the shared Loading instance.
 */
package uniffi.matrix_sdk_ui;

import org.matrix.rustcomponents.sdk.PostHog$$ExternalSyntheticLambda1;

import java.nio.ByteBuffer;

public final class FfiConverterTypeThreadListPaginationState implements FfiConverterRustBuffer<ThreadListPaginationState> {
    public static final FfiConverterTypeThreadListPaginationState INSTANCE = new FfiConverterTypeThreadListPaginationState();

    @Override
    public final ThreadListPaginationState liftFromRustBuffer(RustBuffer.ByValue value) {
        return (ThreadListPaginationState) FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public final ThreadListPaginationState read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1: {
                // One byte follows the tag, and non-zero means true.
                return new ThreadListPaginationState$Idle(
                buf.get() != 0
                );
            }
            case 2: {
                return ThreadListPaginationState$Loading.INSTANCE;
            }
            // Unrecognised tags reach this branch, and the method returns null.
            default:
                PostHog$$ExternalSyntheticLambda1.m("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
