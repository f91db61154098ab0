/* Stand-in for the Huawei GRS SDK's IQueryUrlCallBack (Huawei SDK, not on Maven Central). */
package com.huawei.hms.framework.network.grs;

public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);

    void onCallBackFail(int code);
}
