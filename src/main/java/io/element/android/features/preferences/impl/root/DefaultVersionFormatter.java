package io.element.android.features.preferences.impl.root;

import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider;

/**
 * What the settings screens need to write the app's version: the build's version and the strings.
 */
public final class DefaultVersionFormatter {
    public final AndroidStringProvider stringProvider;
    public final BuildMeta buildMeta;

    public DefaultVersionFormatter(AndroidStringProvider stringProvider, BuildMeta buildMeta) {
        this.stringProvider = stringProvider;
        this.buildMeta = buildMeta;
    }
}
