package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

abstract class FfiConverterRustBuffer$DefaultImpls {
    // Reads one value, insists that it used the whole buffer, and frees the buffer.
    static <KotlinType> KotlinType lift(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue value) {
        ByteBuffer buf = value.asByteBuffer();
        try {
            KotlinType item = converter.read(buf);
            if (buf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free$library_release(value);
        }
    }

    static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$library_release(converter.allocationSize_I7RO_PI(value));
        try {
            ByteBuffer buf = rbuf.asByteBuffer();
            converter.write(value, buf);
            rbuf.writeField("len", (long) buf.position());
            return rbuf;
        } catch (Throwable e) {
            RustBuffer.Companion.free$library_release(rbuf);
            throw e;
        }
    }
}
