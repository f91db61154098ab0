/*
 * Holds the bodies of FfiConverterRustBuffer's default methods. Lifting reads one value with the
 * converter and frees the RustBuffer. Lowering sizes the value, gets a native buffer of that size
 * and writes into it.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    /**
     * Same as liftFromRustBuffer.
     */
    public static <KotlinType> KotlinType lift(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue value) {
        return liftFromRustBuffer(converter, value);
    }

    // Reads one value, insists that it used the whole buffer, and frees the buffer.
    public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = converter.read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Fns.free(rbuf);
        }
    }

    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
        // The size must not fall short of what write puts, or writing runs past the buffer and
        // fails.
        long size = converter.allocationSize_I7RO_PI(value);
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rbuf = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rustbuffer_alloc(size, status);
        // An allocation failure raises here, before the buffer is used.
        Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        try {
            ByteBuffer bbuf = rbuf.asByteBuffer();
            converter.write(value, bbuf);
            // len is what was written, which can be less than the size asked for.
            rbuf.len = bbuf.position();
            return rbuf;
        } catch (Throwable e) {
            // The buffer is freed on any failure, because the caller never receives it.
            RustBuffer.Fns.free(rbuf);
            throw e;
        }
    }
}
