/*
 * Takes a user id, a notification creator, a displayer, a click handler, a string provider and an
 * enterprise service. The constructor stores none of these, and the class declares no methods.
 */
package io.element.android.libraries.push.impl.troubleshoot;


public class NotificationTest {
    public NotificationTest(io.element.android.libraries.matrix.api.core.UserId p0, io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator p1, io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer p2, io.element.android.libraries.push.impl.notifications.NotificationClickHandler p3, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p4, io.element.android.features.enterprise.impl.DefaultEnterpriseService p5) {

    }
}
