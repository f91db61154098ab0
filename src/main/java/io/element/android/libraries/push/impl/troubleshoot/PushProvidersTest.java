/*
 * Takes a raw Set and a string provider; holds neither.
 */
package io.element.android.libraries.push.impl.troubleshoot;


public class PushProvidersTest {
    public PushProvidersTest(java.util.Set p0, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p1) {

    }
}
