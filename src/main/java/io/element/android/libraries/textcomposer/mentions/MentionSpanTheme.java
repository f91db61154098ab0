/*
 * Its constructor accepts a RustMatrixClient and has an empty body.
 */
package io.element.android.libraries.textcomposer.mentions;


public class MentionSpanTheme {
    public MentionSpanTheme(io.element.android.libraries.matrix.impl.RustMatrixClient p0) {
    }
}
