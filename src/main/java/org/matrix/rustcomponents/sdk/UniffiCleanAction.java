/*
 * Runs one native free call for a stored handle, picking the function by a numeric kind, and then
 * checks the call status the free call filled in.
 */
package org.matrix.rustcomponents.sdk;

/**
 * Frees one native object when its wrapper is destroyed or becomes unreachable. The kind names
 * the object type, so that the matching free function is called.
 */
public final class UniffiCleanAction implements Runnable {
    private final long handle;
    private final int kind;

    public UniffiCleanAction(long handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.INSTANCE;
        // Only the listed kinds are known; any other kind throws IllegalStateException before a
        // native call is made, so the status check below does not run.
        switch (this.kind) {
            case 3: lib.uniffi_matrix_sdk_ffi_fn_free_clientbuilder(this.handle, status); break;
            case 5: lib.uniffi_matrix_sdk_ffi_fn_free_encryption(this.handle, status); break;
            case 7: lib.uniffi_matrix_sdk_ffi_fn_free_homeserverlogindetails(this.handle, status); break;
            case 9: lib.uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(this.handle, status); break;
            case 11: lib.uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(this.handle, status); break;
            case 13: lib.uniffi_matrix_sdk_ffi_fn_free_livelocationsobserver(this.handle, status); break;
            case 27: lib.uniffi_matrix_sdk_ffi_fn_free_roompowerlevels(this.handle, status); break;
            default: throw new IllegalStateException("Unknown object kind " + this.kind);
        }
        // Passes the filled status to the shared status check together with the handler that has
        // no error type.
        Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }
}
