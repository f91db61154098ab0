package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

/**
 * A converter whose values cross the boundary serialized in a RustBuffer (big-endian).
 */
public interface FfiConverterRustBuffer<KotlinType> {
    KotlinType read(ByteBuffer buf);

    KotlinType liftFromRustBuffer(RustBuffer.ByValue value);
}
