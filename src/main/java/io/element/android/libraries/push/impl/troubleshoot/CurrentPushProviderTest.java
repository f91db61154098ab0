/*
 * Takes a DefaultPushService, a String and a string provider; stores none of them.
 */
package io.element.android.libraries.push.impl.troubleshoot;


public class CurrentPushProviderTest {
    public CurrentPushProviderTest(io.element.android.libraries.push.impl.DefaultPushService p0, java.lang.String p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2) {

    }
}
