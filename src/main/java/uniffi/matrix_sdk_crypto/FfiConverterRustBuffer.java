package uniffi.matrix_sdk_crypto;

import java.nio.ByteBuffer;

/**
 * A converter whose values cross the boundary serialized in a RustBuffer (big-endian).
 */
public interface FfiConverterRustBuffer<KotlinType> {
    long allocationSize_I7RO_PI(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        return FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
