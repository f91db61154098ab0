/*
 * Frees a buffer through the base library, throwing IllegalStateException if the status code is
 * not 0.
 */
package uniffi.matrix_sdk_base;

public final class RustBuffer$Companion {
    public static void free$sdk_android_release(RustBuffer.ByValue buf) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.ffi_matrix_sdk_base_rustbuffer_free(buf, status);
        Matrix_sdk_baseKt._access$uniffiCheckCallStatus(status);
    }
}
