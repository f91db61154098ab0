/*
 * Declares a class with two five-argument constructors: one over a client, a room, a path
 * companion and a string provider, the other over a Context and notification helpers. Neither
 * stores its arguments.
 */
package app.sonder.di;


public class Printer {
    public Printer(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p1, app.sonder.di.Path$Companion p2, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p3, int p4) {

    }

    public Printer(android.content.Context p0, app.sonder.intent.DefaultIntentProvider p1, io.element.android.services.toolbox.api.systemclock.SystemClock p2, io.element.android.libraries.push.impl.notifications.NotificationActionIds p3, int p4) {

    }
}
