/*
 * Stand-in for a Huawei SDK class (not on Maven Central) that R8 merged under this HiAnalytics name:
 * (Context, GrsBaseInfo) is the record of one GRS query (who asks, routed by what); id 26 is the
 * all-URLs query callback with the service, the URLs found so far and the listener.
 */
package com.huawei.hms.hatool;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsRequestBuilder;
import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack;
import com.huawei.hms.framework.network.grs.request.GrsResponseCallback;

import java.util.Map;

public final class HaEventRecord implements GrsResponseCallback {
    public final int classId;
    public Context context;
    public GrsBaseInfo grsBaseInfo;
    public String serviceName;
    public Map<String, String> urls;
    public IQueryUrlsCallBack callback;

    public HaEventRecord(Context context, GrsBaseInfo grsBaseInfo) {
        this.classId = 0;
        this.context = context;
        this.grsBaseInfo = grsBaseInfo;
    }

    public HaEventRecord(int classId) {
        this.classId = classId;
    }

    /** The server's URLs, else the cached ones; -5 when neither has any. */
    @Override
    public void onResponse(String answer) {
        Map<String, String> fromServer = GrsRequestBuilder.a(answer, serviceName);
        if (!fromServer.isEmpty()) {
            callback.onCallBackSuccess(fromServer);
        } else if (urls != null && !urls.isEmpty()) {
            callback.onCallBackSuccess(urls);
        } else {
            callback.onCallBackFail(-5);
        }
    }
}
