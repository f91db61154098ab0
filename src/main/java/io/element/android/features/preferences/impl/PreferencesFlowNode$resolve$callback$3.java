package io.element.android.features.preferences.impl;

import com.bumble.appyx.core.plugin.Plugin;

/**
 * The callback plugin the preferences flow gives its AboutNode; the node requires it among its
 * plugins.
 */
public final class PreferencesFlowNode$resolve$callback$3 implements Plugin {
}
