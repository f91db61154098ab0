/*
 * Stores the given provider unchanged in versionFormatter and has no other behaviour.
 */
package io.element.android.features.preferences.impl.about;

import dev.zacsweers.metro.Provider;

public final class AboutNode$MetroFactory {
    public final Provider versionFormatter;

    public AboutNode$MetroFactory(Provider provider) {
        this.versionFormatter = provider;
    }
}
