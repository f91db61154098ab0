/*
 * Built with no arguments or from a Context and NotificationManager; stores neither.
 */
package io.element.android.libraries.push.impl.notifications;


public class DefaultNotificationDisplayer {
    public DefaultNotificationDisplayer() {

    }

    public DefaultNotificationDisplayer(android.content.Context p0, android.app.NotificationManager p1) {

    }
}
