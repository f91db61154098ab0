package uniffi.matrix_sdk_base;

/**
 * Outcome of one native call: 0 success, 1 error (error_buf holds it), 2 panic.
 */
public final class UniffiRustCallStatus {
    public byte code;
    public RustBuffer.ByValue error_buf;
}
