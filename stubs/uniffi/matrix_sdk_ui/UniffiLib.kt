// Stand-in for the native Rust Matrix SDK's matrix_sdk_ui buffer functions (reached in the app
// through JNA as UniffiLib).
package uniffi.matrix_sdk_ui

object UniffiLib {
    fun ffi_matrix_sdk_ui_rustbuffer_free(buf: RustBuffer.ByValue) {
        buf.data = null
    }
}
