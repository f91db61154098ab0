/*
 * Takes a Context and a SharedPreferences instance; stores neither.
 */
package io.element.android.libraries.pushproviders.unifiedpush;


public class SharedPreferencesUnifiedPushStore {
    public SharedPreferencesUnifiedPushStore(android.content.Context p0, android.content.SharedPreferences p1) {

    }
}
