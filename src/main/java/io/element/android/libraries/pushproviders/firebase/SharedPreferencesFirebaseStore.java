/*
 * Takes a SharedPreferences instance and stores nothing from it.
 */
package io.element.android.libraries.pushproviders.firebase;


public class SharedPreferencesFirebaseStore {
    public SharedPreferencesFirebaseStore(android.content.SharedPreferences p0) {

    }
}
