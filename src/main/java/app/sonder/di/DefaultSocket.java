package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class DefaultSocket {
    public Provider socket;

    public Provider closeBits;

    public Provider source;

    public Provider sink;

    public DefaultSocket(io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore p0, io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2) {

    }
}
