/*
 * Takes a Firebase preferences store, the pusher subscriber, a Play Services check, a session
 * rotator and a gateway provider. None of them is stored, and no methods are declared.
 */
package io.element.android.libraries.pushproviders.firebase;


public class FirebasePushProvider {
    public FirebasePushProvider(io.element.android.libraries.pushproviders.firebase.SharedPreferencesFirebaseStore p0, io.element.android.libraries.push.impl.DefaultPusherSubscriber p1, io.element.android.libraries.pushproviders.firebase.DefaultIsPlayServiceAvailable p2, io.element.android.libraries.pushproviders.firebase.DefaultRotateFirebaseSession p3, io.element.android.libraries.pushproviders.firebase.DefaultFirebaseGatewayProvider p4) {

    }
}
