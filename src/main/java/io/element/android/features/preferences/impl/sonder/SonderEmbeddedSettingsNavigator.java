package io.element.android.features.preferences.impl.sonder;

import kotlin.jvm.functions.Function0;

/**
 * Navigation callbacks for settings flows embedded in other screens.
 */
public final class SonderEmbeddedSettingsNavigator {
    /**
     * All three callbacks are no-argument actions; the factory sets each one on every navigator it
     * builds.
     */
    public Function0 navigateToAddAccount;
    public Function0 navigateToLinkNewDevice;
    public Function0 navigateToSecureBackup;
}
