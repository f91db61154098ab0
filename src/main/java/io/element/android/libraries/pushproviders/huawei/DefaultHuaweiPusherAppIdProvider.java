/*
 * Takes build metadata at construction and keeps no state.
 */
package io.element.android.libraries.pushproviders.huawei;


public class DefaultHuaweiPusherAppIdProvider {
    public DefaultHuaweiPusherAppIdProvider(io.element.android.libraries.core.meta.BuildMeta p0) {

    }
}
