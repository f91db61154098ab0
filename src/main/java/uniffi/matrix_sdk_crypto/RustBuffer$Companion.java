/*
 * Frees a buffer through the crypto library, then throws IllegalStateException if the call's
 * status code is not 0.
 */
package uniffi.matrix_sdk_crypto;

public final class RustBuffer$Companion {
    public static void free$sdk_android_release(RustBuffer.ByValue buf) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.ffi_matrix_sdk_crypto_rustbuffer_free(buf, status);
        Matrix_sdk_cryptoKt._access$uniffiCheckCallStatus(status);
    }
}
