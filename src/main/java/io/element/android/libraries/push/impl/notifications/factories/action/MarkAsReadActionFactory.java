/*
 * Built from a Context, NotificationActionIds, a string provider and a SystemClock; it keeps none
 * of them and has no methods.
 */
package io.element.android.libraries.push.impl.notifications.factories.action;


public class MarkAsReadActionFactory {
    public MarkAsReadActionFactory(android.content.Context p0, io.element.android.libraries.push.impl.notifications.NotificationActionIds p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2, io.element.android.services.toolbox.api.systemclock.SystemClock p3) {

    }
}
