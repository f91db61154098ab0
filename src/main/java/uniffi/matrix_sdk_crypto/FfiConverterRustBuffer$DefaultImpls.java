package uniffi.matrix_sdk_crypto;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.UnsignedKt;

import org.matrix.rustcomponents.sdk.CharacterReader$$ExternalSyntheticLambda2;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
        long size = converter.allocationSize_I7RO_PI(value);
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rbuf = UniffiLib.INSTANCE.ffi_matrix_sdk_crypto_rustbuffer_alloc(size, status);
        Matrix_sdk_cryptoKt._access$uniffiCheckCallStatus(status);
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
            rbuf.writeField("len", Long.valueOf(bbuf.position()));

            return rbuf;
        } catch (Throwable e) {
            RustBuffer$Companion.free$sdk_android_release(rbuf);
            throw e;
        }
    }
}
