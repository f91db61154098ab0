package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class ImageLoader$Builder {
    public Provider application;

    public Provider defaults;

    public Provider componentRegistry;

    public Provider extras;

    public ImageLoader$Builder() {
    }

    public ImageLoader$Builder(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.libraries.matrix.impl.room.join.DefaultJoinRoom p1, io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager p2, io.element.android.features.invite.impl.DefaultSeenInvitesStore p3) {
    }

    public ImageLoader$Builder(android.content.Context p0, io.element.android.libraries.matrix.api.MatrixClientProvider p1, io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder p2, io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader p3) {
    }
}
