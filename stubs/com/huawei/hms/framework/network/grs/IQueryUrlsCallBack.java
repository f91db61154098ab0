/* Stand-in for the Huawei GRS SDK's IQueryUrlsCallBack (Huawei SDK, not on Maven Central). */
package com.huawei.hms.framework.network.grs;

import java.util.Map;

public interface IQueryUrlsCallBack {
    void onCallBackSuccess(Map<String, String> urls);

    void onCallBackFail(int code);
}
