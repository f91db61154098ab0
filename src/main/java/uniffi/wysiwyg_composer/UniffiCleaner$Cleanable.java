/*
 * Lets a holder run its registered clean-up task now rather than at collection.
 */
package uniffi.wysiwyg_composer;

public interface UniffiCleaner$Cleanable {
    void clean();
}
