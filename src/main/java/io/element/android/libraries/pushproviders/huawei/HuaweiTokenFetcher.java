/*
 * Takes a Context, the HMS availability check and the Huawei preferences store; stores none of
 * them.
 */
package io.element.android.libraries.pushproviders.huawei;


public class HuaweiTokenFetcher {
    public HuaweiTokenFetcher(android.content.Context p0, io.element.android.libraries.pushproviders.huawei.DefaultIsHmsAvailable p1, io.element.android.libraries.pushproviders.huawei.SharedPreferencesHuaweiStore p2) {

    }
}
