/*
 * Resolves service URLs for an app through one shared GrsClientImpl per package name and base-info
 * code, kept in the GrsClientRegistry map under its lock. Each query method first asks the request
 * builder's cache lookup, which fills a SizeLimit; a limit of 1 lets the cached map answer at
 * once. Otherwise the async methods hand a filled callback object to the GrsRequestDispatcher,
 * while the sync methods call the server through the builder and, if that yields nothing and the
 * cache was empty, read the local JSON configuration. forceExpire and clearSp reset stored and
 * cached data under the key from getGrsParasKey(true, true, context).
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.e.GrsCallbackHandler;
import com.huawei.hms.framework.network.grs.e.GrsLocalCacheManager;
import com.huawei.hms.framework.network.grs.e.SizeLimit;
import com.huawei.hms.framework.network.grs.f.b;
import com.huawei.hms.framework.network.grs.request.GrsRequestDispatcher;
import com.huawei.hms.hatool.HaEventRecord;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GrsClient {
    private static final String TAG = "c";

    private static final String EMPTY_STRING = "";

    /**
     * Shared implementation taken from the registry, so several GrsClient objects built with equal
     * package and base info use the same one and see the same init state and caches.
     */
    private final GrsClientImpl grsClientGlobal;

    // Timeout of GRS server query requests.
    private int queryTimeout;

    /**
     * Reuses the client registered for the same package and base info, or creates and registers a new one.
     */
    public GrsClient(Context context, GrsBaseInfo grsQueryBaseInfo) {
        // Both arguments are needed before the registry key can be built from the package name and
        // the base info's unique code.
        if (context == null || grsQueryBaseInfo == null) {
            throw new IllegalArgumentException(
                    "invalid init params for context is null or GrsBaseInfo instance is null Object.");
        }
        GrsClientImpl grsClientImpl;
        // The lookup and the later put must run as one step so that two threads building clients
        // for the same key do not each register their own instance.
        synchronized (GrsClientRegistry.lock) {
            int hashKey = grsQueryBaseInfo.uniqueCode();
            // The key joins package name and code as text, e.g. package "a.b" with uniqueCode 42
            // gives "a.b42".
            grsClientImpl = (GrsClientImpl) GrsClientRegistry.clients.get(context.getPackageName() + hashKey);
            if (grsClientImpl == null) {
                Logger.i("GrsClientManager", "grsClientImpl == null, and new GrsClientImpl");
                grsClientImpl = new GrsClientImpl(context, grsQueryBaseInfo);
                GrsClientRegistry.clients.put(context.getPackageName() + hashKey, grsClientImpl);
            } else {
                // A temporary holder with no init task only carries a copy of the new base info,
                // so it can be compared with the one the registered client was built with.
                GrsClientImpl grsClientTemp = new GrsClientImpl();
                grsClientTemp.initTask = null;
                try {
                    grsClientTemp.grsBaseInfo = grsQueryBaseInfo.clone();
                } catch (CloneNotSupportedException e) {
                    Logger.w(TAG, "GrsClient catch CloneNotSupportedException", e);
                    // When cloning is refused, copy() supplies an equivalent base info so the
                    // comparison below still runs.
                    grsClientTemp.grsBaseInfo = grsQueryBaseInfo.copy();
                }
                // A matching key alone is not enough: if the stored base info and the new copy
                // differ in compare(), a fresh client replaces the registered one under the same
                // key.
                if (grsClientImpl != grsClientTemp && !grsClientImpl.grsBaseInfo.compare(grsClientTemp.grsBaseInfo)) {
                    Logger.i("GrsClientManager",
                            "The app_name, ser_country,"
                                    + " reg_country and issue_country is equal, but other not.");
                    grsClientImpl = new GrsClientImpl(context, grsQueryBaseInfo);
                    GrsClientRegistry.clients.put(context.getPackageName() + hashKey, grsClientImpl);
                }
            }
        }
        this.grsClientGlobal = grsClientImpl;
        // The timeout comes from the base info passed to this constructor, not from the reused
        // client, so clients sharing one implementation can still query with different timeouts.
        this.queryTimeout = grsQueryBaseInfo.getQueryTimeout();
    }

    /**
     * Enables you to get the URL of a specified service from the GRS server or cache asynchronously.
     *
     * @param serviceName Name of the requested service.
     * @param countryCode Key of the requested URL within the service.
     * @param listener Callback to which the results will be posted
     */
    public void ayncGetGrsUrl(String serviceName, String countryCode, IQueryUrlCallBack listener) {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        // Failure codes sent to the listener in this method: -8 no client, -6 missing base info,
        // service name or key, -7 init not finished, -5 cached map answered but held no URL for
        // the key.
        if (null == grsClientImpl) {
            listener.onCallBackFail(-8);
            return;
        }
        int timeout = this.queryTimeout;
        if (listener == null) {
            Logger.w(TAG, "IQueryUrlCallBack is must not null for process continue.");
            return;
        }
        if (grsClientImpl.grsBaseInfo == null || serviceName == null || countryCode == null) {
            listener.onCallBackFail(-6);
            return;
        }
        // Queries before the client's init task has completed are refused rather than queued.
        if (!grsClientImpl.isInitCompleted()) {
            Logger.i(TAG, "grs init task has not completed.");
            listener.onCallBackFail(-7);
            return;
        }
        GrsRequestBuilder requestBuilder = grsClientImpl.builder;
        Context context = grsClientImpl.context;
        GrsBaseInfo queryBaseInfo = (GrsBaseInfo) requestBuilder.application;
        SizeLimit sizeLimit = new SizeLimit();
        // The lookup fills sizeLimit as a side result; the returned map is keyed like countryCode
        // and may hold an entry even when the limit is not 1.
        Map<String, String> urlMap = requestBuilder.a(serviceName, sizeLimit, context);
        String url = urlMap.get(countryCode);
        // A limit of 1 means the cached map is used as the final answer, so an empty URL here ends
        // in -5 instead of a server request.
        if (sizeLimit.limit == 1) {
            if (TextUtils.isEmpty(url)) {
                Logger.i("a", "GrsClientManager.ayncGetGrsUrl：Return [%s][%s] Url is Empty", serviceName, countryCode);
                listener.onCallBackFail(-5);
                return;
            }
            Logger.i("a", "GrsClientManager.ayncGetGrsUrl：Return [%s][%s] Url: %s", serviceName, countryCode,
                    StringUtils.anonymizeMessage(url));
            listener.onCallBackSuccess(url);
            return;
        }
        // Any other limit goes to the server: the callback carries the service name, key,
        // listener, the possibly stale cached URL, context, base info and cache manager, so it has
        // what it needs when the dispatcher reports back.
        HaEventRecord eventRecord = new HaEventRecord(context, queryBaseInfo);
        GrsRequestDispatcher grsRequestDispatcher = (GrsRequestDispatcher) requestBuilder.componentRegistry;
        GrsLocalCacheManager grsLocalCacheManager = (GrsLocalCacheManager) requestBuilder.defaults;
        GrsUrlCallback dispatchCallback = new GrsUrlCallback(7);
        dispatchCallback.mContentView = serviceName;
        dispatchCallback.mMessageView = countryCode;
        dispatchCallback.mLayoutParams = listener;
        dispatchCallback.mTmpDisplayFrame = url;
        dispatchCallback.mContext = context;
        dispatchCallback.mTmpAnchorPos = queryBaseInfo;
        dispatchCallback.mTmpAppPos = grsLocalCacheManager;
        // The dispatcher receives the builder's callback handler and this client's timeout along
        // with the callback.
        grsRequestDispatcher.dispatch(eventRecord, dispatchCallback, serviceName, (GrsCallbackHandler) requestBuilder.extras, timeout);
    }

    /**
     * Enables you to get the URLs of a specified service from the GRS server or cache asynchronously.
     *
     * @param serviceName Name of the requested service.
     * @param listener Callback to which the results will be posted.
     */
    public void ayncGetGrsUrls(String serviceName, IQueryUrlsCallBack listener) {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        if (null == grsClientImpl) {
            listener.onCallBackFail(-8);
            return;
        }
        int timeout = this.queryTimeout;
        if (listener == null) {
            Logger.w(TAG, "IQueryUrlsCallBack is must not null for process continue.");
            return;
        }
        // Same failure codes as ayncGetGrsUrl, minus the per-key check since the whole map for the
        // service is returned.
        if (grsClientImpl.grsBaseInfo == null || serviceName == null) {
            listener.onCallBackFail(-6);
            return;
        }
        if (!grsClientImpl.isInitCompleted()) {
            Logger.i(TAG, "grs init task has not completed.");
            listener.onCallBackFail(-7);
            return;
        }
        GrsRequestBuilder requestBuilder = grsClientImpl.builder;
        Context context = grsClientImpl.context;
        GrsBaseInfo queryBaseInfo = (GrsBaseInfo) requestBuilder.application;
        SizeLimit sizeLimit = new SizeLimit();
        Map<String, String> urlMap = requestBuilder.a(serviceName, sizeLimit, context);
        // With a limit of 1 the cached map is the answer; an empty map fails with -5 and no
        // request is sent.
        if (sizeLimit.limit == 1) {
            if (urlMap.isEmpty()) {
                Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls is Empty", serviceName);
                listener.onCallBackFail(-5);
                return;
            }
            Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls: %s", serviceName,
                    StringUtils.anonymizeMessage(new JSONObject(urlMap).toString()));
            Logger.i("a", "ayncGetGrsUrls: %s", StringUtils.anonymizeMessage(new JSONObject(urlMap).toString()));
            listener.onCallBackSuccess(urlMap);
            return;
        }
        HaEventRecord eventRecord = new HaEventRecord(context, queryBaseInfo);
        GrsRequestDispatcher grsRequestDispatcher = (GrsRequestDispatcher) requestBuilder.componentRegistry;
        // On the server path the callback keeps the service name, the cached map and the listener,
        // so the cached map is at hand when the dispatcher reports back.
        HaEventRecord queryCallback = new HaEventRecord(26);
        queryCallback.serviceName = serviceName;
        queryCallback.urls = urlMap;
        queryCallback.callback = listener;
        grsRequestDispatcher.dispatch(eventRecord, queryCallback, serviceName, (GrsCallbackHandler) requestBuilder.extras, timeout);
    }

    /**
     * Forcibly reclaims the service query cache.
     *
     * @return true if the cache was expired, false if the client is not ready.
     */
    public boolean forceExpire() {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        // Nothing is expired before init has finished; false tells the caller no cache was
        // touched.
        if (null != grsClientImpl && grsClientImpl.isInitCompleted()) {
            GrsBaseInfo grsBaseInfo = grsClientImpl.grsBaseInfo;
            if (grsBaseInfo != null && grsClientImpl.context != null) {
                GrsLocalCacheManager grsLocalCacheManager = grsClientImpl.grsLocalCacheManager;
                // One key, derived with both flags true, addresses the preference entries, the
                // in-memory time entry, the URL cache and the dispatcher cache, so all are reset
                // together for this base info.
                String grsParasKey = grsBaseInfo.getGrsParasKey(true, true, grsClientImpl.context);
                // The stored time entry is overwritten with "0" rather than deleted, while its
                // in-memory copy is removed.
                grsLocalCacheManager.spManager.put(grsParasKey + "time", "0");
                grsLocalCacheManager.memoryCache.remove(grsParasKey + "time");
                GrsLocalCacheManager.urlCache.remove(grsParasKey);
                Logger.d("a", "Cache size is: " + GrsLocalCacheManager.urlCache.size());
                GrsRequestDispatcher.clearCache(grsParasKey);
                return true;
            }
        }
        return false;
    }

    /**
     * Enables you to get the URL of a specified service from the GRS server or cache synchronously.
     *
     * @param serviceName Name of the requested service.
     * @param countryCode Key of the requested URL within the service.
     */
    public String synGetGrsUrl(String serviceName, String countryCode) {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        // Return values differ by case: an empty string when there is no client, null for missing
        // arguments or unfinished init, otherwise the resolved URL, which may still be null or
        // empty if no source has one.
        if (null == grsClientImpl) {
            return EMPTY_STRING;
        }
        int timeout = this.queryTimeout;
        if (grsClientImpl.grsBaseInfo == null || serviceName == null ||
                countryCode == null) {
            Logger.w(TAG, "invalid para!");
            return null;
        } else if (!grsClientImpl.isInitCompleted()) {
            return null;
        } else {
            GrsRequestBuilder grsRequestBuilder = grsClientImpl.builder;
            Context context = grsClientImpl.context;
            SizeLimit sizeLimit = new SizeLimit();
            Map<String, String> urlMap = grsRequestBuilder.a(serviceName, sizeLimit, context);
            String url = urlMap.get(countryCode);
            // The cache answers only when its limit is 1 and it actually has a non-empty URL for
            // the key; otherwise the server is asked.
            if (sizeLimit.limit == 1 && !TextUtils.isEmpty(url)) {
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Return [%s][%s] Url: %s", serviceName, countryCode,
                        StringUtils.anonymizeMessage(url));
                return url;
            }
            // Blocking server call bounded by this client's timeout; its raw result is then parsed
            // into a map for this service.
            String serverResult = grsRequestBuilder.a(context, timeout, serviceName);
            Map<String, String> serverUrls = GrsRequestBuilder.a(serverResult, serviceName);
            String serverUrl = serverUrls.get(countryCode);
            if (!TextUtils.isEmpty(serverUrl)) {
                Logger.i("a",
                        "GrsClientManager.synGetGrsUrl: Get URL from Current Called GRS Server, Return [%s][%s] Url: %s",
                        serviceName, countryCode, StringUtils.anonymizeMessage(serverUrl));
                return serverUrl;
            }
            // Fall back to the local configuration only when the cache gave nothing.
            if (TextUtils.isEmpty(url)) {
                // A non-empty server result that still lacks the key means the server answered
                // without this service or key, which is logged as an error before falling back.
                if (!TextUtils.isEmpty(serverResult)) {
                    Logger.e("a", "The serviceName[%s][%s] is not configured on the GRS server.", serviceName,
                            countryCode);
                }
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Get URL from Local JSON File.");
                url = b.a(context.getPackageName()).a(context,
                        (GrsLocalCacheManager) grsRequestBuilder.defaults, (GrsBaseInfo) grsRequestBuilder.application,
                        serviceName, countryCode);
                // Even the local file may have no entry; the null or empty URL is then returned
                // unchanged after the error log.
                if (url == null || url.isEmpty()) {
                    Logger.e("a",
                            "The serviceName[%s][%s] is not configured in the JSON configuration files to reveal all the details",
                            serviceName, countryCode);
                }
            }
            Logger.i("a", "GrsClientManager.synGetGrsUrl: Return [%s][%s] Url: %s", serviceName, countryCode,
                    StringUtils.anonymizeMessage(url));
            return url;
        }
    }

    /**
     * Enables you to get the URLs of a specified service from the GRS server or cache synchronously.
     *
     * @param serviceName Name of the requested service.
     */
    public Map<String, String> synGetGrsUrls(String serviceName) {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;
        // Every early exit returns a new empty map rather than null, so callers can read the
        // result without a null check in these cases.
        if (null == grsClientImpl) {
            return new HashMap<>();
        }
        int timeout = this.queryTimeout;
        if (grsClientImpl.grsBaseInfo == null || serviceName == null) {
            Logger.w(TAG, "invalid para!");
            return new HashMap<>();
        } else if (!grsClientImpl.isInitCompleted()) {
            return new HashMap<>();
        } else {
            GrsRequestBuilder grsRequestBuilder = grsClientImpl.builder;
            Context context = grsClientImpl.context;
            SizeLimit sizeLimit = new SizeLimit();
            Map<String, String> urlMap = grsRequestBuilder.a(serviceName, sizeLimit, context);
            // As in synGetGrsUrl, the cache answers only with a limit of 1 and a non-empty map.
            if (sizeLimit.limit == 1 && !urlMap.isEmpty()) {
                Logger.i("a", "Return [%s] Urls: %s", serviceName,
                        StringUtils.anonymizeMessage(new JSONObject(urlMap).toString()));
                return urlMap;
            }
            String serverResult = grsRequestBuilder.a(context, timeout, serviceName);
            Map<String, String> serverUrls = GrsRequestBuilder.a(serverResult, serviceName);
            if (!serverUrls.isEmpty()) {
                Logger.i("a",
                        "GrsClientManager.synGetGrsUrls: Get URL from Current Called GRS Server Return [%s] Urls: %s",
                        serviceName, StringUtils.anonymizeMessage(new JSONObject(serverUrls).toString()));
                return serverUrls;
            }
            // Fall back to the local configuration only when the cache gave nothing.
            if (urlMap.isEmpty()) {
                if (!TextUtils.isEmpty(serverResult)) {
                    Logger.e("a", "The serviceName[%s] is not configured on the GRS server.", serviceName);
                }
                Logger.i("a", "GrsClientManager.synGetGrsUrls: Get URL from Local JSON File.");
                urlMap = b.a(context.getPackageName()).a(context,
                        (GrsLocalCacheManager) grsRequestBuilder.defaults, (GrsBaseInfo) grsRequestBuilder.application,
                        serviceName, true);
                // The local lookup may return null, so null is checked here and in the log below
                // and can reach the caller.
                if (urlMap == null || urlMap.isEmpty()) {
                    Logger.e("a",
                            "The serviceName[%s] is not configured in the JSON configuration files to reveal all the details",
                            serviceName);
                }
            }
            Logger.i("a", "GrsClientManager.synGetGrsUrls: Return [%s] Urls: %s", serviceName,
                    StringUtils.anonymizeMessage(urlMap != null ? new JSONObject(urlMap).toString() : ""));
            return urlMap;
        }
    }

    /**
     * Deletes the GRS data stored in the shared preferences for the current app and clears its request cache.
     */
    public void clearSp() {
        GrsClientImpl grsClientImpl = this.grsClientGlobal;

        // Only runs once init has finished; otherwise the call does nothing and reports nothing.
        if ((grsClientImpl != null) && (grsClientImpl.isInitCompleted())) {
            GrsBaseInfo grsAppInfo = grsClientImpl.grsBaseInfo;
            Context ctx = grsClientImpl.context;
            // Removes the entry under this key and its "time" and "ETag" companions from the
            // preferences, then the dispatcher's cache for the same key.
            String grsParasKey = grsAppInfo.getGrsParasKey(true, true, ctx);
            grsClientImpl.spManager.remove(grsParasKey);
            grsClientImpl.spManager.remove(grsParasKey + "time");
            grsClientImpl.spManager.remove(grsParasKey + "ETag");
            GrsRequestDispatcher.clearCache(grsParasKey);
        }
    }
}
