/* Stand-in for the Huawei GRS SDK's callback handler (Huawei SDK, not on Maven Central): runs listener callbacks on one worker thread. */
package com.huawei.hms.framework.network.grs.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GrsCallbackHandler {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "grs-callback");
        thread.setDaemon(true);
        return thread;
    });

    public void post(Runnable callback) {
        executor.execute(callback);
    }
}
