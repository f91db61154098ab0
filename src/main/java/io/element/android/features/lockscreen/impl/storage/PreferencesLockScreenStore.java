/*
 * Declares a public class with two constructors: one takes no arguments, the other a preferences
 * data-store factory.
 */
package io.element.android.features.lockscreen.impl.storage;


public class PreferencesLockScreenStore {
    public PreferencesLockScreenStore() {
    }

    public PreferencesLockScreenStore(io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory p0) {
    }
}
