/*
 * Stand-in for the Huawei GRS SDK's request dispatcher (Huawei SDK, not on Maven Central). Asks the
 * GRS servers of the local config in turn:
 *   GET <server>/routeby?service=&app_name=&ser_country=&reg_country=&issue_country=
 * answered {"services":{"<service>":{"<key>":"<url>"}}}; a 200 answer is cached for 24 h. Queries of one
 * cache key and service share one request while it runs.
 */
package com.huawei.hms.framework.network.grs.request;

import android.net.Uri;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.e.GrsCallbackHandler;
import com.huawei.hms.framework.network.grs.e.GrsLocalCacheManager;
import com.huawei.hms.framework.network.grs.f.c;
import com.huawei.hms.hatool.HaEventRecord;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GrsRequestDispatcher {
    private static final long CACHE_MS = 24L * 60 * 60 * 1000;
    private static final Map<String, CompletableFuture<String>> requests = new ConcurrentHashMap<>();
    private static final ExecutorService EXEC = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "grs-request");
        thread.setDaemon(true);
        return thread;
    });

    private final GrsLocalCacheManager cache;

    public GrsRequestDispatcher(GrsLocalCacheManager cache) {
        this.cache = cache;
    }

    /** Drops the running requests of the cache key. */
    public static void clearCache(String grsParasKey) {
        requests.keySet().removeIf(key -> key.startsWith(grsParasKey + "|"));
    }

    /** Queries in the background and hands the answer to the callback through the handler. */
    public void dispatch(HaEventRecord event, GrsResponseCallback callback, String serviceName, GrsCallbackHandler handler,
            int timeout) {
        EXEC.execute(() -> {
            String answer = query(event, serviceName, timeout);
            handler.post(() -> callback.onResponse(answer));
        });
    }

    /** The first server's 200 answer, or "". */
    public String query(HaEventRecord event, String serviceName, int timeout) {
        String key = event.grsBaseInfo.getGrsParasKey(true, true, event.context);
        CompletableFuture<String> mine = new CompletableFuture<>();
        CompletableFuture<String> running = requests.putIfAbsent(key + "|" + serviceName, mine);
        if (running != null) {
            return running.join();
        }
        String answer = "";
        try {
            for (String server : c.servers()) {
                answer = ask(server, event.grsBaseInfo, serviceName, timeout);
                if (!answer.isEmpty()) {
                    cache.store(key, answer, System.currentTimeMillis() + CACHE_MS);
                    break;
                }
            }
        } finally {
            requests.remove(key + "|" + serviceName, mine);
            mine.complete(answer);
        }
        return answer;
    }

    private static String ask(String server, GrsBaseInfo info, String serviceName, int timeout) {
        String url = Uri.parse(server + "/routeby").buildUpon().appendQueryParameter("service", serviceName)
                .appendQueryParameter("app_name", String.valueOf(info.getAppName()))
                .appendQueryParameter("ser_country", String.valueOf(info.getSerCountry()))
                .appendQueryParameter("reg_country", String.valueOf(info.getRegCountry()))
                .appendQueryParameter("issue_country", String.valueOf(info.getIssueCountry())).build().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout * 1000);
            connection.setReadTimeout(timeout * 1000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "";
                }
                try (InputStream in = connection.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Logger.w("GrsRequestDispatcher", "GRS server %s unreachable", server);
            return "";
        }
    }
}
