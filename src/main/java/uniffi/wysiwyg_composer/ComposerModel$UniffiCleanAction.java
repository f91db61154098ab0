package uniffi.wysiwyg_composer;

/**
 * Frees the native composer model when its wrapper is destroyed or becomes unreachable. Kind 0 is
 * the composer model, the one object type of this library.
 */
final class ComposerModel$UniffiCleanAction implements Runnable {
    private final long handle;
    private final int kind;

    ComposerModel$UniffiCleanAction(long handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(this.handle, status);
        Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }
}
