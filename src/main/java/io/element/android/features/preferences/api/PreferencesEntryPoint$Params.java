package io.element.android.features.preferences.api;

import com.bumble.appyx.core.plugin.Plugin;

/** What the preferences flow opens on; the root of the settings by default. */
public final class PreferencesEntryPoint$Params implements Plugin {
}
