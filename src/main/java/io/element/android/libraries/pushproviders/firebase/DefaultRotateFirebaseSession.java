/*
 * Takes a ConnectionPool and a FeedbackApi; defines no fields or methods.
 */
package io.element.android.libraries.pushproviders.firebase;


public class DefaultRotateFirebaseSession {
    public DefaultRotateFirebaseSession(app.sonder.di.ConnectionPool p0, app.sonder.di.FeedbackApi p1) {

    }
}
