package uniffi.matrix_sdk_crypto;

import com.sun.jna.Structure;

/**
 * Outcome of one native call: 0 success, 1 error (error_buf holds it), 2 panic.
 */
@Structure.FieldOrder({"code", "error_buf"})
public final class UniffiRustCallStatus extends Structure {
    public byte code;
    public RustBuffer.ByValue error_buf;
}
