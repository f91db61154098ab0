package io.element.android.wysiwyg.view.inlinebg;

/**
 * The editor's shared outlined throw for a required value that was null: an IllegalArgumentException carrying the
 * message.
 */
public final class _UtilJvmKt$$ExternalSyntheticLambda0 {
    public static void m$1(String message) {
        throw new IllegalArgumentException(message);
    }
}
