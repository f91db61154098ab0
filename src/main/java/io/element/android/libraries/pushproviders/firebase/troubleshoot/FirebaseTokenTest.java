/*
 * Takes the Firebase preferences store, a FeedbackApi and a string provider; keeps no fields.
 */
package io.element.android.libraries.pushproviders.firebase.troubleshoot;


public class FirebaseTokenTest {
    public FirebaseTokenTest(io.element.android.libraries.pushproviders.firebase.SharedPreferencesFirebaseStore p0, app.sonder.di.FeedbackApi p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2) {

    }
}
