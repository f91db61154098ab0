package uniffi.wysiwyg_composer;

/**
 * The model could not build its document from the given HTML or Markdown.
 */
public class DomCreationException extends Exception {
    public static final DomCreationException$ErrorHandler ErrorHandler = new DomCreationException$ErrorHandler();

    public DomCreationException(String message) {
        super(message);
    }
}
