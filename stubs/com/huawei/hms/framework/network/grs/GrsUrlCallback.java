/*
 * Stand-in for the Huawei GRS SDK's single-URL query callback (Huawei SDK, not on Maven Central). R8
 * merged it into AppCompat's TooltipPopup (id 7), whose field names GrsClient writes: mContentView
 * (service), mMessageView (key), mLayoutParams (listener), mTmpDisplayFrame (cached URL), mContext,
 * mTmpAnchorPos (base info), mTmpAppPos (cache).
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.e.GrsLocalCacheManager;
import com.huawei.hms.framework.network.grs.f.b;
import com.huawei.hms.framework.network.grs.request.GrsResponseCallback;

public final class GrsUrlCallback implements GrsResponseCallback {
    public final int classId;
    public String mContentView;
    public String mMessageView;
    public IQueryUrlCallBack mLayoutParams;
    public String mTmpDisplayFrame;
    public Context mContext;
    public GrsBaseInfo mTmpAnchorPos;
    public GrsLocalCacheManager mTmpAppPos;

    public GrsUrlCallback(int classId) {
        this.classId = classId;
    }

    /** The server's URL for the key, else the cached one, else the local config's; -5 when none. */
    @Override
    public void onResponse(String answer) {
        String url = GrsRequestBuilder.a(answer, mContentView).get(mMessageView);
        if (TextUtils.isEmpty(url)) {
            url = mTmpDisplayFrame;
        }
        if (TextUtils.isEmpty(url)) {
            b local = b.a(mContext.getPackageName());
            url = local == null ? null : local.a(mContext, mTmpAppPos, mTmpAnchorPos, mContentView, mMessageView);
        }
        if (TextUtils.isEmpty(url)) {
            mLayoutParams.onCallBackFail(-5);
        } else {
            mLayoutParams.onCallBackSuccess(url);
        }
    }
}
