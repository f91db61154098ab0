/*
 * Takes a RustMatrixClient and a string provider at construction; stores no state.
 */
package io.element.android.libraries.push.impl.troubleshoot;


public class SessionClientTest {
    public SessionClientTest(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p1) {

    }
}
