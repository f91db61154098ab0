package io.element.android.features.preferences.impl;

import com.bumble.appyx.core.plugin.Plugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callback plugin the preferences flow gives its DevicesNode: onBack leaves the devices screen
 * the way the flow was told to.
 */
public final class PreferencesFlowNode$resolve$devicesCallback$1 implements Plugin {
    private final Function0<Unit> onBack;

    public PreferencesFlowNode$resolve$devicesCallback$1(Function0<Unit> onBack) {
        this.onBack = onBack;
    }

    public final void onBack() {
        this.onBack.invoke();
    }
}
