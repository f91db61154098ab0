/*
 * Takes seven dependencies: the Huawei preferences store, the pusher subscriber, HMS and Google
 * Play Services checks, a session rotator, a gateway provider and an app-id provider. The
 * constructor stores none of them, and the class has no methods.
 */
package io.element.android.libraries.pushproviders.huawei;


public class HuaweiPushProvider {
    public HuaweiPushProvider(io.element.android.libraries.pushproviders.huawei.SharedPreferencesHuaweiStore p0, io.element.android.libraries.push.impl.DefaultPusherSubscriber p1, io.element.android.libraries.pushproviders.huawei.DefaultIsHmsAvailable p2, io.element.android.libraries.pushproviders.huawei.DefaultIsGooglePlayServicesAvailable p3, io.element.android.libraries.pushproviders.huawei.DefaultRotateHuaweiSession p4, io.element.android.libraries.pushproviders.huawei.DefaultHuaweiGatewayProvider p5, io.element.android.libraries.pushproviders.huawei.DefaultHuaweiPusherAppIdProvider p6) {

    }
}
