/*
 * A Metro Factory holding two providers and an id. Each invoke builds a new push or notification
 * object chosen by the id, passing dep(0) then dep(1) to the constructor. Ids 4 to 8 are handled,
 * and any other id throws IllegalStateException.
 */
package io.element.android.libraries.mediaupload.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class ImageCompressor$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * p0 and p1 are stored as Object in that order; each one is cast to Provider only when dep
     * reads it, so a value that is not a Provider throws ClassCastException at that point.
     */
    private final Object[] deps;

    public ImageCompressor$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
        this.deps = new Object[]{p0, p1};
    }

    /**
     * Calls the provider on every use, so each invoke asks both providers again instead of reusing
     * an earlier result.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        // Each dep result is cast to the constructor's parameter type, and a mismatch throws
        // ClassCastException; e.g. id 5 needs dep(1) to give a NotificationManager, which
        // VideoCompressor$MetroFactory's id 7 produces from a Context.
        switch (id) {
            case 4:
                return new io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader((android.content.Context) dep(0), (io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider) dep(1));
            case 5:
                return new io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer((android.content.Context) dep(0), (android.app.NotificationManager) dep(1));
            case 6:
                return new io.element.android.libraries.push.impl.troubleshoot.SessionClientTest((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(1));
            case 7:
                return new io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRegistration((android.content.Context) dep(0), (io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler) dep(1));
            case 8:
                return new io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore((android.content.Context) dep(0), (android.content.SharedPreferences) dep(1));
            default:
                throw new IllegalStateException("ImageCompressor$MetroFactory id " + id + " is not wired");
        }
    }
}
