/*
 * Takes a HuaweiTokenFetcher and holds no reference to it.
 */
package io.element.android.libraries.pushproviders.huawei;


public class DefaultRotateHuaweiSession {
    public DefaultRotateHuaweiSession(io.element.android.libraries.pushproviders.huawei.HuaweiTokenFetcher p0) {

    }
}
