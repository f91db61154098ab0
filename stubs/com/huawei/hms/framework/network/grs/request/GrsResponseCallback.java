/* Stand-in for the Huawei GRS SDK's query callback type (Huawei SDK, not on Maven Central): gets the GRS server's answer ("" when none). */
package com.huawei.hms.framework.network.grs.request;

public interface GrsResponseCallback {
    void onResponse(String answer);
}
