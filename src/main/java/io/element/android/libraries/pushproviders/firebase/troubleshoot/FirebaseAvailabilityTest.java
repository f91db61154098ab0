/*
 * Takes the Play Services availability check and a string provider; its constructor stores
 * neither.
 */
package io.element.android.libraries.pushproviders.firebase.troubleshoot;


public class FirebaseAvailabilityTest {
    public FirebaseAvailabilityTest(io.element.android.libraries.pushproviders.firebase.DefaultIsPlayServiceAvailable p0, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p1) {

    }
}
