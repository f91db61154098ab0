/*
 * Takes the HMS check, the Google Play Services check and a string provider; the constructor keeps
 * none of them, and nothing else is declared.
 */
package io.element.android.libraries.pushproviders.huawei.troubleshoot;


public class HuaweiAvailabilityTest {
    public HuaweiAvailabilityTest(io.element.android.libraries.pushproviders.huawei.DefaultIsHmsAvailable p0, io.element.android.libraries.pushproviders.huawei.DefaultIsGooglePlayServicesAvailable p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2) {

    }
}
