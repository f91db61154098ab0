/*
 * Serializes a DmRoomDefinition as one 4-byte int holding its ordinal plus one. The first constant
 * is written as 1, and the size is always 4.
 */
package uniffi.matrix_sdk_base;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDmRoomDefinition implements FfiConverterRustBuffer<DmRoomDefinition> {
    public static final FfiConverterTypeDmRoomDefinition INSTANCE = new FfiConverterTypeDmRoomDefinition();

    @Override
    public final long allocationSize_I7RO_PI(DmRoomDefinition dmRoomDefinition) {
        return 4L;
    }

    @Override
    public final void write(DmRoomDefinition dmRoomDefinition, ByteBuffer buf) {
        // Ordinal written as a 1-based 4-byte int
        buf.putInt(dmRoomDefinition.ordinal() + 1);
    }
}
