/*
 * Stand-in for the Huawei GRS SDK's local route config (Huawei SDK, not on Maven Central). The app's
 * config is the resource grs_app_global_route_config.json on the class path:
 *   {"grs_server": ["<GRS server base URL>", ...],
 *    "services": {"<service>": {"routeBy": "ser_country" | "reg_country" | "issue_country",
 *                               "servings": {"<country>": {"<key>": "<url>"}, "default": {...}}}}}
 * A service's addresses are those of the country its routeBy names, else "default".
 */
package com.huawei.hms.framework.network.grs.f;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.e.GrsLocalCacheManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class c {
    public static final String CONFIG = "grs_app_global_route_config.json";

    /** The config, or an empty one when the app has none. */
    static JSONObject config() {
        try (InputStream in = c.class.getClassLoader().getResourceAsStream(CONFIG)) {
            return in == null ? new JSONObject() : new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.w("LocalManagerV2", "local config %s unreadable", CONFIG);
            return new JSONObject();
        }
    }

    /** Base URLs of the GRS servers the config names. */
    public static List<String> servers() {
        List<String> servers = new ArrayList<>();
        JSONArray list = config().optJSONArray("grs_server");
        for (int i = 0; list != null && i < list.length(); i++) {
            servers.add(list.optString(i));
        }
        return servers;
    }

    /** The service's addresses for the base info's country, or null when the config has none. */
    public ConcurrentHashMap a(Context context, GrsLocalCacheManager source, GrsBaseInfo grsBaseInfo, String serviceName,
            boolean useCache) {
        JSONObject service = config().optJSONObject("services") == null ? null
                : config().optJSONObject("services").optJSONObject(serviceName);
        if (service == null) {
            return null;
        }
        String routeBy = service.optString("routeBy", "ser_country");
        String country = "reg_country".equals(routeBy) ? grsBaseInfo.getRegCountry()
                : "issue_country".equals(routeBy) ? grsBaseInfo.getIssueCountry() : grsBaseInfo.getSerCountry();
        JSONObject servings = service.optJSONObject("servings");
        JSONObject addresses = servings == null ? null
                : servings.optJSONObject(country == null ? "default" : country) != null ? servings.optJSONObject(country)
                : servings.optJSONObject("default");
        if (addresses == null) {
            return null;
        }
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        for (Iterator<String> keys = addresses.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, addresses.optString(key));
        }
        return map;
    }
}
