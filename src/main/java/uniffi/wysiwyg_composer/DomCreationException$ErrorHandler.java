package uniffi.wysiwyg_composer;

final class DomCreationException$ErrorHandler implements UniffiRustCallStatusErrorHandler<DomCreationException> {
    // The error is a tag (1 for HTML, 2 for Markdown) and the parse error's message.
    @Override
    public DomCreationException lift(RustBuffer.ByValue errorBuf) {
        java.nio.ByteBuffer buf = errorBuf.asByteBuffer();
        try {
            int tag = buf.getInt();
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            return new DomCreationException((tag == 1 ? "HTML: " : "Markdown: ") + new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
        } finally {
            RustBuffer.Companion.free$library_release(errorBuf);
        }
    }
}
