/*
 * Takes the push client secret and the UnifiedPush preferences store; keeps neither as a field.
 */
package io.element.android.libraries.pushproviders.unifiedpush;


public class DefaultUnifiedPushPushConfig {
    public DefaultUnifiedPushPushConfig(io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret p0, io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore p1) {

    }
}
