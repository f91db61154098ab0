package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class ImageLoader$Builder {
    public Provider application;

    public Provider defaults;

    public Provider componentRegistry;

    public Provider extras;

    public ImageLoader$Builder() {
    }
}
