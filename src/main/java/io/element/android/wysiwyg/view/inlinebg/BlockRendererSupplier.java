/*
 * Builds a BlockRenderer on demand as a Kotlin Function0. Each invoke reads the builder's
 * instantiation and type fields as horizontal padding and vertical margin, pairs them with the
 * stored drawable, and uses kind to pick which BlockRenderer constructor argument order to call.
 */
package io.element.android.wysiwyg.view.inlinebg;

import android.graphics.drawable.Drawable;

import com.google.firebase.components.Component$Builder;

import kotlin.jvm.functions.Function0;


public final class BlockRendererSupplier implements Function0<BlockRenderer> {
    // 0 passes the two sizes before the drawable, any other value passes the drawable first
    public final int kind;
    /**
     * Its two fields are read on every invoke rather than at construction, so changes made to them
     * later show up in renderers built afterwards.
     */
    public final Component$Builder builder;
    public final Drawable drawable;

    public BlockRendererSupplier(Component$Builder builder, Drawable drawable, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.drawable = drawable;
    }

    /**
     * A null drawable never reaches BlockRenderer: the helper is called with "Required value was
     * null." and null is returned only if that call comes back.
     */
    @Override
    public final BlockRenderer invoke() {
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0: {
                int paddingHorizontal = builder.instantiation;
                int verticalMargin = builder.type;
                if (drawable != null) {
                    return new BlockRenderer(paddingHorizontal, verticalMargin, drawable);
                }
                _UtilJvmKt$$ExternalSyntheticLambda0.m$1("Required value was null.");
                return null;
            }
            default: {
                int paddingHorizontal = builder.instantiation;
                int verticalMargin = builder.type;
                if (drawable != null) {
                    return new BlockRenderer(drawable, paddingHorizontal, verticalMargin);
                }
                _UtilJvmKt$$ExternalSyntheticLambda0.m$1("Required value was null.");
                return null;
            }
        }
    }
}
