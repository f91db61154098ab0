package io.element.android.wysiwyg.view.inlinebg;

import android.graphics.drawable.Drawable;

/**
 * Draws a block's background (code block, quote) behind its text: the drawable, reaching paddingHorizontal beyond the
 * text on each side and verticalMargin above and below it.
 */
public final class BlockRenderer {
    public final int paddingHorizontal;
    public final int verticalMargin;
    public final Drawable drawable;

    public BlockRenderer(int paddingHorizontal, int verticalMargin, Drawable drawable) {
        this.paddingHorizontal = paddingHorizontal;
        this.verticalMargin = verticalMargin;
        this.drawable = drawable;
    }

    public BlockRenderer(Drawable drawable, int paddingHorizontal, int verticalMargin) {
        this(paddingHorizontal, verticalMargin, drawable);
    }
}
