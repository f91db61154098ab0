/*
 * Builds a DefaultNotificationCreator from ten providers. The constructor stores them in order,
 * and invoke() asks each one for its value and casts it to the parameter type at that position.
 */
package io.element.android.features.call.impl.utils;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultActiveCallManager$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * Providers kept in constructor order; index i feeds the creator's i-th argument.
     */
    private final Object[] deps;

    // Only the notification troubleshoot set builds this factory: it makes the notification creator.
    public DefaultActiveCallManager$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        this.id = 0;
        this.deps = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9};
    }

    private Object dep(int index) {
        // Invokes the provider on every call, with no caching here, so each invoke() fetches all
        // ten values again; an entry that is not a Provider throws ClassCastException.
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        // The only constructor fixes id at 0, so case 0 is the branch taken and the default throw
        // is not reached.
        switch (id) {
            case 0:
                return new io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator((android.content.Context) dep(0), (io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels) dep(1), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(2), (io.element.android.libraries.core.meta.BuildMeta) dep(3), (app.sonder.di.Printer) dep(4), (io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory) dep(5), (io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory) dep(6), (io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader) dep(7), (io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory) dep(8), (io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory) dep(9));
            default:
                throw new IllegalStateException("DefaultActiveCallManager$MetroFactory id " + id + " is not wired");
        }
    }
}
