package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    // Reads one value, insists that it used the whole buffer, and frees the buffer.
    public static <KotlinType> KotlinType lift(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = converter.read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free$library_release(rbuf);
        }
    }

    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$library_release(converter.allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.asByteBuffer();
            converter.write(value, bbuf);
            // len is what was written, which can be less than the size asked for.
            rbuf.len = bbuf.position();
            return rbuf;
        } catch (Throwable e) {
            RustBuffer.Companion.free$library_release(rbuf);
            throw e;
        }
    }
}
