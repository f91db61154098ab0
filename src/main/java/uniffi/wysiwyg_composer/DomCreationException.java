package uniffi.wysiwyg_composer;

/**
 * The content given to the composer could not be turned into its document.
 */
public class DomCreationException extends Exception {
    public static final DomCreationException$ErrorHandler ErrorHandler = new DomCreationException$ErrorHandler();

    public DomCreationException(String message) {
        super(message);
    }
}
