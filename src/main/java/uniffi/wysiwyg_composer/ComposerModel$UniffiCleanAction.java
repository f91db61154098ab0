package uniffi.wysiwyg_composer;

/**
 * Frees one native object when its wrapper is destroyed or becomes unreachable. The kind names
 * the object type, so that the matching free function is called.
 */
public final class ComposerModel$UniffiCleanAction implements Runnable {
    private final long handle;
    private final int kind;

    public ComposerModel$UniffiCleanAction(long handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.INSTANCE;
        switch (this.kind) {
            case 0: lib.uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(this.handle, status); break;
            case 1: lib.uniffi_uniffi_wysiwyg_composer_fn_free_composerupdate(this.handle, status); break;
            default: throw new IllegalStateException("Unknown object kind " + this.kind);
        }
        Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }
}
