/*
 * Takes a user id, the push service, a diagnostic push handler, a SystemClock and a string
 * provider; none is stored, and there are no methods.
 */
package io.element.android.libraries.push.impl.troubleshoot;


public class PushLoopbackTest {
    public PushLoopbackTest(io.element.android.libraries.matrix.api.core.UserId p0, io.element.android.libraries.push.impl.DefaultPushService p1, io.element.android.libraries.push.impl.troubleshoot.DiagnosticPushHandler p2, io.element.android.services.toolbox.api.systemclock.SystemClock p3, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p4) {

    }
}
