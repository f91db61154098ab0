/*
 * Looks up local route addresses for a service through the helper held in a. Every instance uses
 * the one static lock c, so lookups from all instances run one at a time. The static map b
 * registers instances by name for the static lookup.
 */
package com.huawei.hms.framework.network.grs.f;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.e.GrsLocalCacheManager;

import java.util.concurrent.ConcurrentHashMap;

public final class b {
    public static final ConcurrentHashMap b = new ConcurrentHashMap<>(16);
    public static final Object c = new Object();
    public c a;

    /**
     * Returns the address for key from the service's address map, or null with a warning when
     * there is no map. It always asks the helper with useCache set to true.
     */
    public final String a(Context context, GrsLocalCacheManager source, GrsBaseInfo grsBaseInfo, String serviceName,
        String key) {
        String address;
        synchronized (c) {
            ConcurrentHashMap map = this.a.a(context, source, grsBaseInfo, serviceName, true);
            if (map == null) {
                Logger.w("AbstractLocalManager", "addresses not found by routeby in local config{%s}", serviceName);
                address = null;
            } else {
                address = (String) map.get(key);
            }
        }
        return address;
    }

    /**
     * Gives null when no instance is registered under the name.
     */
    public static b a(String name) {
        return (b) b.get(name);
    }

    public final ConcurrentHashMap a(Context context, GrsLocalCacheManager source, GrsBaseInfo grsBaseInfo, String serviceName,
        boolean useCache) {
        ConcurrentHashMap map;
        synchronized (c) {
            map = this.a.a(context, source, grsBaseInfo, serviceName, useCache);
        }
        return map;
    }
}
