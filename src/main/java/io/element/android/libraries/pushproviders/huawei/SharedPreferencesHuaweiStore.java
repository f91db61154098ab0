/*
 * Takes a SharedPreferences instance; declares no fields or methods.
 */
package io.element.android.libraries.pushproviders.huawei;


public class SharedPreferencesHuaweiStore {
    public SharedPreferencesHuaweiStore(android.content.SharedPreferences p0) {

    }
}
