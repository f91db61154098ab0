package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

/**
 * A converter whose values cross the boundary serialized in a RustBuffer (big-endian).
 */
interface FfiConverterRustBuffer<KotlinType> {
    KotlinType read(ByteBuffer buf);

    long allocationSize_I7RO_PI(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);
}
