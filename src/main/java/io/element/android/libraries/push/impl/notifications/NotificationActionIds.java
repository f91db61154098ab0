/*
 * Built with no arguments or from build metadata; keeps no state.
 */
package io.element.android.libraries.push.impl.notifications;


public class NotificationActionIds {
    public NotificationActionIds() {

    }

    public NotificationActionIds(io.element.android.libraries.core.meta.BuildMeta p0) {

    }
}
