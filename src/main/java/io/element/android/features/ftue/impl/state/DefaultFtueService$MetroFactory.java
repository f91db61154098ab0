package io.element.android.features.ftue.impl.state;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultFtueService$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultFtueService$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        this(p0, p1, p2, p3, p4, p5, -1);
    }

    // The notification troubleshoot test: session id, notification creator, displayer, click handler, strings, enterprise service.
    public DefaultFtueService$MetroFactory(io.element.android.libraries.audio.impl.DefaultAudioFocus$MetroFactory p0, io.element.android.features.call.impl.utils.DefaultActiveCallManager$MetroFactory p1, Object p2, Object p3, Object p4, Object p5) {
        this(p0, p1, p2, p3, p4, p5, 1);
    }

    // The UnifiedPush push provider: distributor, registration, unregistration, client secret, store, push config.
    public DefaultFtueService$MetroFactory(io.element.android.libraries.mediaupload.impl.VideoCompressor$MetroFactory p0, io.element.android.libraries.mediaupload.impl.ImageCompressor$MetroFactory p1, app.sonder.di.AppModule$ProvidesBuildMetaMetroFactory p2, Object p3, Object p4, Object p5) {
        this(p0, p1, p2, p3, p4, p5, 2);
    }

    private DefaultFtueService$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int id) {
        this.id = id;
        this.deps = new Object[]{p0, p1, p2, p3, p4, p5};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                return new io.element.android.libraries.push.impl.troubleshoot.NotificationTest((io.element.android.libraries.matrix.api.core.UserId) dep(0), (io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator) dep(1), (io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer) dep(2), (io.element.android.libraries.push.impl.notifications.NotificationClickHandler) dep(3), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(4), (io.element.android.features.enterprise.impl.DefaultEnterpriseService) dep(5));
            case 2:
                return new io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushProvider((io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushDistributor) dep(0), (io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRegistration) dep(1), (io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushUnregistration) dep(2), (io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret) dep(3), (io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore) dep(4), (io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushPushConfig) dep(5));
            default:
                throw new IllegalStateException("DefaultFtueService$MetroFactory id " + id + " is not wired");
        }
    }
}
