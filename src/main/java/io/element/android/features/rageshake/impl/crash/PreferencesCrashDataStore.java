/*
 * Takes a preferences DataStore factory at construction but holds no fields.
 */
package io.element.android.features.rageshake.impl.crash;


public class PreferencesCrashDataStore {
    public PreferencesCrashDataStore(io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory p0) {
    }
}
