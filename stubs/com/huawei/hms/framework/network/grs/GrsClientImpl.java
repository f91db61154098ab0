/*
 * Stand-in for the Huawei GRS SDK's client implementation (Huawei SDK, not on Maven Central): holds the
 * base info, the cache and the request builder of one app + base info, and an init task that loads the
 * stored cache and registers the local route config for the package.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import com.huawei.hms.framework.network.grs.e.GrsCallbackHandler;
import com.huawei.hms.framework.network.grs.e.GrsLocalCacheManager;
import com.huawei.hms.framework.network.grs.e.GrsPreferences;
import com.huawei.hms.framework.network.grs.f.b;
import com.huawei.hms.framework.network.grs.f.c;
import com.huawei.hms.framework.network.grs.request.GrsRequestDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GrsClientImpl {
    private static final ExecutorService INIT = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "grs-init");
        thread.setDaemon(true);
        return thread;
    });

    public GrsBaseInfo grsBaseInfo;
    public Context context;
    public GrsRequestBuilder builder;
    public Future<?> initTask;
    public GrsLocalCacheManager grsLocalCacheManager;
    public GrsPreferences spManager;

    public GrsClientImpl() {
    }

    public GrsClientImpl(Context context, GrsBaseInfo grsBaseInfo) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.grsBaseInfo = grsBaseInfo.copy();
        this.spManager = new GrsPreferences(this.context, "share_pre_grs_services_" + this.context.getPackageName());
        this.grsLocalCacheManager = new GrsLocalCacheManager(spManager);
        this.builder = new GrsRequestBuilder(this.grsBaseInfo, new GrsRequestDispatcher(grsLocalCacheManager),
                grsLocalCacheManager, new GrsCallbackHandler());
        String packageName = this.context.getPackageName();
        String key = this.grsBaseInfo.getGrsParasKey(true, true, this.context);
        this.initTask = INIT.submit(() -> {
            b local = new b();
            local.a = new c();
            b.b.putIfAbsent(packageName, local);
            grsLocalCacheManager.load(key);
        });
    }

    /** Waits (up to 8 s) for the init task. */
    public boolean isInitCompleted() {
        if (initTask == null) {
            return false;
        }
        try {
            initTask.get(8, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
