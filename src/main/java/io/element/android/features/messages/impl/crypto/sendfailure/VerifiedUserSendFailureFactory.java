/*
 * Constructed from a room, which the constructor does not store.
 */
package io.element.android.features.messages.impl.crypto.sendfailure;


public class VerifiedUserSendFailureFactory {
    public VerifiedUserSendFailureFactory(io.element.android.libraries.matrix.api.room.BaseRoom p0) {

    }
}
