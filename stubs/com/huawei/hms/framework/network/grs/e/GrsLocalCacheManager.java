/*
 * Stand-in for the Huawei GRS SDK's local cache (Huawei SDK, not on Maven Central). Per cache key
 * (GrsBaseInfo.getGrsParasKey) the preferences keep the server's answer under the key and its expiry
 * time (epoch ms) under key + "time"; memoryCache mirrors those entries and urlCache holds the parsed
 * URLs (key -> service -> URL key -> URL), shared by every client.
 */
package com.huawei.hms.framework.network.grs.e;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GrsLocalCacheManager {
    public static final Map<String, Map<String, Map<String, String>>> urlCache = new ConcurrentHashMap<>();

    public final GrsPreferences spManager;
    public final Map<String, String> memoryCache = new ConcurrentHashMap<>();

    public GrsLocalCacheManager(GrsPreferences spManager) {
        this.spManager = spManager;
    }

    /** Reads the stored answer and expiry time of the key into memory. */
    public void load(String key) {
        String answer = spManager.get(key);
        String time = spManager.get(key + "time");
        if (answer != null) {
            memoryCache.put(key, answer);
            urlCache.put(key, parse(answer));
        }
        if (time != null) {
            memoryCache.put(key + "time", time);
        }
    }

    /** The cached URLs of the service (a copy); limit 1 while the entry has not expired, else 2. */
    public Map<String, String> getUrls(String key, String serviceName, SizeLimit sizeLimit) {
        if (!urlCache.containsKey(key)) {
            load(key);
        }
        Map<String, Map<String, String>> services = urlCache.get(key);
        Map<String, String> urls = services == null ? null : services.get(serviceName);
        String time = memoryCache.get(key + "time");
        if (time == null) {
            time = spManager.get(key + "time");
            if (time != null) {
                memoryCache.put(key + "time", time);
            }
        }
        boolean fresh = urls != null && time != null && Long.parseLong(time) > System.currentTimeMillis();
        sizeLimit.limit = fresh ? 1 : 2;
        return urls == null ? new HashMap<>() : new HashMap<>(urls);
    }

    /** Adds the services of a server answer to the key's entry and sets its expiry. */
    public synchronized void store(String key, String answer, long expiresAt) {
        Map<String, Map<String, String>> services = new HashMap<>();
        Map<String, Map<String, String>> old = urlCache.get(key);
        if (old == null) {
            String stored = spManager.get(key);
            old = stored == null ? null : parse(stored);
        }
        if (old != null) {
            services.putAll(old);
        }
        services.putAll(parse(answer));
        JSONObject all = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Map<String, String>> service : services.entrySet()) {
                json.put(service.getKey(), new JSONObject(service.getValue()));
            }
            all.put("services", json);
        } catch (Exception ignored) {
            return;
        }
        spManager.put(key, all.toString());
        spManager.put(key + "time", String.valueOf(expiresAt));
        memoryCache.put(key, all.toString());
        memoryCache.put(key + "time", String.valueOf(expiresAt));
        urlCache.put(key, services);
    }

    private static Map<String, Map<String, String>> parse(String answer) {
        Map<String, Map<String, String>> services = new HashMap<>();
        try {
            JSONObject json = new JSONObject(answer).getJSONObject("services");
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject service = json.getJSONObject(name);
                Map<String, String> urls = new HashMap<>();
                for (Iterator<String> keys = service.keys(); keys.hasNext(); ) {
                    String urlKey = keys.next();
                    urls.put(urlKey, service.getString(urlKey));
                }
                services.put(name, urls);
            }
        } catch (Exception ignored) {
            // A malformed answer adds nothing.
        }
        return services;
    }
}
