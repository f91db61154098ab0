/*
 * Stand-in for the Huawei GRS SDK's request builder (Huawei SDK, not on Maven Central). R8 merged it into
 * Coil's ImageLoader$Builder, whose field names GrsClient reads: application (base info),
 * componentRegistry (dispatcher), defaults (cache) and extras (callback handler).
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import com.huawei.hms.framework.network.grs.e.GrsCallbackHandler;
import com.huawei.hms.framework.network.grs.e.GrsLocalCacheManager;
import com.huawei.hms.framework.network.grs.e.SizeLimit;
import com.huawei.hms.framework.network.grs.request.GrsRequestDispatcher;
import com.huawei.hms.hatool.HaEventRecord;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class GrsRequestBuilder {
    public final GrsBaseInfo application;
    public final GrsRequestDispatcher componentRegistry;
    public final GrsLocalCacheManager defaults;
    public final GrsCallbackHandler extras;

    public GrsRequestBuilder(GrsBaseInfo application, GrsRequestDispatcher componentRegistry, GrsLocalCacheManager defaults,
            GrsCallbackHandler extras) {
        this.application = application;
        this.componentRegistry = componentRegistry;
        this.defaults = defaults;
        this.extras = extras;
    }

    /** Cached URLs of the service; sizeLimit.limit is 1 when they are fresh, 2 when stale or missing. */
    public Map<String, String> a(String serviceName, SizeLimit sizeLimit, Context context) {
        return defaults.getUrls(application.getGrsParasKey(true, true, context), serviceName, sizeLimit);
    }

    /** Asks the GRS server now; the answer's text, or "" when no server answered. */
    public String a(Context context, int timeout, String serviceName) {
        return componentRegistry.query(new HaEventRecord(context, application), serviceName, timeout);
    }

    /** The service's URLs in a server answer {"services":{service:{key:url}}}; empty when absent. */
    public static Map<String, String> a(String answer, String serviceName) {
        Map<String, String> urls = new HashMap<>();
        if (answer == null || answer.isEmpty()) {
            return urls;
        }
        try {
            JSONObject service = new JSONObject(answer).getJSONObject("services").optJSONObject(serviceName);
            if (service != null) {
                for (Iterator<String> keys = service.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    urls.put(key, service.getString(key));
                }
            }
        } catch (Exception ignored) {
            // A malformed answer gives no URLs.
        }
        return urls;
    }
}
