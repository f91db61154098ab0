/* Stand-in for the Huawei GRS SDK's shared-preferences store (Huawei SDK, not on Maven Central). */
package com.huawei.hms.framework.network.grs.e;

import android.content.Context;
import android.content.SharedPreferences;

public final class GrsPreferences {
    private final SharedPreferences preferences;

    public GrsPreferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}
