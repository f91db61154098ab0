/*
 * Takes a Context, the UnifiedPush preferences store and the pusher subscriber; stores no fields.
 */
package io.element.android.libraries.pushproviders.unifiedpush;


public class UnifiedPushUnregistration {
    public UnifiedPushUnregistration(android.content.Context p0, io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore p1, io.element.android.libraries.push.impl.DefaultPusherSubscriber p2) {

    }
}
