// Stand-in for the native Rust Matrix SDK's matrix_sdk_crypto buffer functions (reached in the app through
// JNA as UniffiLib): buffers are JNA memory allocated on the JVM side.
package uniffi.matrix_sdk_crypto

import com.sun.jna.Memory

object UniffiLib {
    fun ffi_matrix_sdk_crypto_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        RustBuffer.ByValue().apply { capacity = size; len = size; data = Memory(maxOf(size, 1L)) }

    fun ffi_matrix_sdk_crypto_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        buf.data = null
    }
}
