/*
 * One factory class serves five bindings, chosen by id: the notification test, the UnifiedPush
 * provider, the room-list summary factory, the latest-event formatter and the FTUE service. Each
 * public constructor sets a fixed id and stores six dependencies through the private constructor.
 * invoke() then resolves those dependencies through dep() in stored order and builds the object
 * for that id. Java picks the overload, and so the id, from the arguments' static types at compile
 * time, not from their runtime classes.
 */
package io.element.android.features.ftue.impl.state;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultFtueService$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    /**
     * This overload is chosen only when no typed overload applies, for example when all six
     * arguments are declared as Object. Its id of -1 has no case, so invoke() then throws.
     */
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

    // The room-list summary factory: date formatter, latest-event formatter, room types, history deletion, client, contacts.
    public DefaultFtueService$MetroFactory(io.element.android.appnav.root.RootPresenter$MetroFactory p0, DefaultFtueService$MetroFactory p1, Object p2, Object p3, Object p4, Object p5) {
        this(p0, p1, p2, p3, p4, p5, 3);
    }

    // The latest-event formatter: strings, four message-part factories and the permalink parser.
    public DefaultFtueService$MetroFactory(io.element.android.features.location.impl.DefaultLocationService$MetroFactory p0, io.element.android.appnav.loggedin.SendQueues$MetroFactory p1, Object p2, Object p3, Object p4, Object p5) {
        this(p0, p1, p2, p3, p4, p5, 4);
    }

    // The FTUE service: session scope, analytics, permission state, lock screen, verification, session preferences.
    public DefaultFtueService$MetroFactory(io.element.android.libraries.audio.impl.DefaultAudioFocus$MetroFactory p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        this(p0, p1, p2, p3, p4, p5, 5);
    }

    /**
     * Shared by all public constructors: it records the id and keeps the six arguments as given,
     * unchecked until invoke() casts them.
     */
    private DefaultFtueService$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int id) {
        this.id = id;
        this.deps = new Object[]{p0, p1, p2, p3, p4, p5};
    }

    private Object dep(int index) {
        // Casts the stored argument to Provider and invokes it on every call, with no caching
        // here.
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        // Worked case: a factory built through the id-2 overload reaches case 2, which passes
        // dep(0) through dep(5) to UnifiedPushProvider in order. A stored dependency of the wrong
        // type fails its cast with ClassCastException.
        switch (id) {
            case 1:
                return new io.element.android.libraries.push.impl.troubleshoot.NotificationTest((io.element.android.libraries.matrix.api.core.UserId) dep(0), (io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator) dep(1), (io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer) dep(2), (io.element.android.libraries.push.impl.notifications.NotificationClickHandler) dep(3), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(4), (io.element.android.features.enterprise.impl.DefaultEnterpriseService) dep(5));
            case 2:
                return new io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushProvider((io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushDistributor) dep(0), (io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRegistration) dep(1), (io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushUnregistration) dep(2), (io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret) dep(3), (io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore) dep(4), (io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushPushConfig) dep(5));
            case 3:
                return new io.element.android.features.home.impl.datasource.RoomListRoomSummaryFactory((io.element.android.libraries.dateformatter.impl.DefaultDateFormatter) dep(0), (io.element.android.features.home.impl.datasource.RoomLatestEventFormatter) dep(1), (io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesCache) dep(2), (io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService) dep(3), (io.element.android.libraries.matrix.impl.RustMatrixClient) dep(4), (io.element.android.features.home.impl.sonder.contacts.SonderContactDirectory) dep(5));
            case 4:
                // Cases 4 and 5 build their objects with no arguments and never read the stored
                // dependencies.
                return new io.element.android.features.home.impl.datasource.RoomLatestEventFormatter();
            case 5:
                return new DefaultFtueService();
            default:
                throw new IllegalStateException("DefaultFtueService$MetroFactory id " + id + " is not wired");
        }
    }
}
