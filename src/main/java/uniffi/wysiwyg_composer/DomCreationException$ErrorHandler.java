package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

/**
 * Lifts the error buffer of a failed content load: an i32 tag, 1 for HTML and 2 for Markdown.
 */
public final class DomCreationException$ErrorHandler implements UniffiRustCallStatusErrorHandler<DomCreationException> {
    @Override
    public DomCreationException lift(RustBuffer.ByValue error_buf) {
        ByteBuffer buf = error_buf.asByteBuffer();
        int tag = buf.getInt();
        RustBuffer.Companion.free$library_release(error_buf);
        return new DomCreationException(tag == 1 ? "HtmlParseError" : "MarkdownParseError");
    }
}
