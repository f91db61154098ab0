package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

/**
 * A converter whose values cross the boundary serialized in a RustBuffer (big-endian).
 */
public interface FfiConverterRustBuffer<KotlinType> {
    KotlinType read(ByteBuffer buf);

    long allocationSize_I7RO_PI(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    default KotlinType lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer$DefaultImpls.lift(this, value);
    }

    default RustBuffer.ByValue lower(KotlinType value) {
        return FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
