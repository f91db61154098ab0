/*
 * Takes six dependencies: the distributor, registration and unregistration helpers, the push
 * client secret, the UnifiedPush preferences store and the push config. The constructor stores
 * none of them, and the class declares no methods.
 */
package io.element.android.libraries.pushproviders.unifiedpush;


public class UnifiedPushProvider {
    public UnifiedPushProvider(io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushDistributor p0, io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRegistration p1, io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushUnregistration p2, io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret p3, io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore p4, io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushPushConfig p5) {

    }
}
