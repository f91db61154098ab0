/*
 * Lowers a value into a native buffer. It asks the converter for a byte count, allocates that many
 * bytes through UniffiLib, and checks the call status. It then wraps the memory as a big-endian
 * ByteBuffer, lets the converter write into it, and records how many bytes were written as the
 * buffer's length.
 */
package uniffi.matrix_sdk_base;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.UnsignedKt;

import org.matrix.rustcomponents.sdk.CharacterReader$$ExternalSyntheticLambda2;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
        // The ByteBuffer's capacity is the allocated capacity, so this size must be at least what
        // write produces, or the put calls overflow.
        long size = converter.allocationSize_I7RO_PI(value);
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rbuf = UniffiLib.INSTANCE.ffi_matrix_sdk_base_rustbuffer_alloc(size, status);
        Matrix_sdk_baseKt._access$uniffiCheckCallStatus(status);
        Pointer data = rbuf.data;
        if (data == null) {
            // The allocation returned no data pointer
            CharacterReader$$ExternalSyntheticLambda2.m((Object) UnsignedKt.ulongToString(size, 10));
            return null;
        }
        try {
            ByteBuffer bbuf = data.getByteBuffer(0L, rbuf.capacity);
            bbuf.order(ByteOrder.BIG_ENDIAN);
            converter.write(value, bbuf);
            // len is the position after writing, so an over-estimated size still gives the true
            // length. For example, a null duration sized at 13 writes 1 byte, and len becomes 1.
            rbuf.writeField("len", Long.valueOf(bbuf.position()));

            return rbuf;
        } catch (Throwable e) {
            // If writing fails, the buffer allocated above is handed to the companion's release
            // routine before the error is rethrown.
            RustBuffer$Companion.free$sdk_android_release(rbuf);
            throw e;
        }
    }
}
