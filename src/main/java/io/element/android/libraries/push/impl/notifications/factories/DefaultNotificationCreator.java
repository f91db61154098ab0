/*
 * The constructor takes a Context, notification channels, a string provider, build metadata, a
 * Printer, a bitmap loader and four MarkAsReadActionFactory instances, at p5, p6, p8 and p9. It
 * stores none of them, and the class declares no methods.
 */
package io.element.android.libraries.push.impl.notifications.factories;


public class DefaultNotificationCreator {
    public DefaultNotificationCreator(android.content.Context p0, io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2, io.element.android.libraries.core.meta.BuildMeta p3, app.sonder.di.Printer p4, io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory p5, io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory p6, io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader p7, io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory p8, io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory p9) {

    }
}
