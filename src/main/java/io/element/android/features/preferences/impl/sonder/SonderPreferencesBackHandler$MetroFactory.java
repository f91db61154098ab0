/*
 * One factory type makes two products, chosen by the classId given to its constructor. An id of 0
 * builds a new SonderPreferencesBackHandler, and any other id builds a
 * SonderEmbeddedSettingsNavigator whose actions do nothing. Each invoke call returns a fresh
 * object, and the two shared instances hold ids 0 and 1.
 */
package io.element.android.features.preferences.impl.sonder;

import dev.zacsweers.metro.internal.Factory;

import kotlin.Unit;

public final class SonderPreferencesBackHandler$MetroFactory implements Factory {
    public static final SonderPreferencesBackHandler$MetroFactory INSTANCE$1 = new SonderPreferencesBackHandler$MetroFactory(1);
    public static final SonderPreferencesBackHandler$MetroFactory INSTANCE = new SonderPreferencesBackHandler$MetroFactory(0);
    public final int classId;

    public SonderPreferencesBackHandler$MetroFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0 falls to the navigator branch, not just 1.
        switch (this.classId) {
            case 0:
                return new SonderPreferencesBackHandler();
            default:
                // The navigator's defaults do nothing until a flow sets its own actions.
                SonderEmbeddedSettingsNavigator sonderEmbeddedSettingsNavigator = new SonderEmbeddedSettingsNavigator();
                sonderEmbeddedSettingsNavigator.navigateToAddAccount = () -> Unit.INSTANCE;
                sonderEmbeddedSettingsNavigator.navigateToLinkNewDevice = () -> Unit.INSTANCE;
                sonderEmbeddedSettingsNavigator.navigateToSecureBackup = () -> Unit.INSTANCE;
                return sonderEmbeddedSettingsNavigator;
        }
    }
}
