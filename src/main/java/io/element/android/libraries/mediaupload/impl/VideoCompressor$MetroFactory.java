/*
 * A Metro Factory holding one provider and an id. Each invoke asks the provider for its value and
 * passes it to the class the id selects. Eleven ids are handled: most cast the value to a Context,
 * ids 18 and 19 cast it to a RustMatrixClient, and any other id throws IllegalStateException.
 */
package io.element.android.libraries.mediaupload.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class VideoCompressor$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public VideoCompressor$MetroFactory(Object p0, int p1) {
        this.id = p1;
        // The single dependency sits at index 0. Its value is cast differently per case, so one
        // factory object fits only ids that agree on the provider's type.
        this.deps = new Object[]{p0};
    }

    /**
     * Invokes the provider on every call, so each invoke uses the provider's current result rather
     * than a stored one.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                return new io.element.android.libraries.mediapickers.impl.DefaultPickerProvider((android.content.Context) dep(0));
            case 5:
                return new io.element.android.libraries.permissions.impl.AndroidPermissionActions((android.content.Context) dep(0));
            case 7:
                // Returns the system's NotificationManager instead of a new object;
                // Context.getSystemService may return null, and that null is passed back as it is.
                return ((android.content.Context) dep(0)).getSystemService(android.app.NotificationManager.class);
            case 12:
                return new io.element.android.libraries.pushproviders.firebase.DefaultIsPlayServiceAvailable((android.content.Context) dep(0));
            case 13:
                return new io.element.android.libraries.pushproviders.huawei.DefaultIsGooglePlayServicesAvailable((android.content.Context) dep(0));
            case 14:
                return new io.element.android.libraries.pushproviders.huawei.DefaultIsHmsAvailable((android.content.Context) dep(0));
            case 15:
                return new io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushDistributor((android.content.Context) dep(0));
            case 16:
                return new io.element.android.libraries.pushproviders.unifiedpush.troubleshoot.UnifiedPushDistributorAction((android.content.Context) dep(0));
            case 21:
                return new io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService((android.content.Context) dep(0));
            // A switch matches by value, so 18 coming after 21 changes nothing. Ids 18 and 19 read
            // the same provider as the Context cases but need a RustMatrixClient from it.
            case 18:
                return new io.element.android.libraries.textcomposer.mentions.MentionSpanTheme((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0));
            case 19:
                return new io.element.android.features.joinroom.impl.di.DefaultKnockRoom((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0));
            default:
                throw new IllegalStateException("VideoCompressor$MetroFactory id " + id + " is not wired");
        }
    }
}
