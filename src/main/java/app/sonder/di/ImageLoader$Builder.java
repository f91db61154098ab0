/*
 * Declares a class with four public Provider fields and two constructors, one with no parameters
 * and one taking a Context and three other dependencies; neither constructor assigns the fields.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class ImageLoader$Builder {
    public Provider application;

    public Provider defaults;

    public Provider componentRegistry;

    public Provider extras;

    public ImageLoader$Builder() {
    }

    public ImageLoader$Builder(android.content.Context p0, io.element.android.libraries.matrix.api.MatrixClientProvider p1, io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder p2, io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader p3) {
    }
}
