package io.element.android.features.invite.impl;

/**
 * Base of the app's own failure types that carry only a message (R8 merged the contacts-match
 * exceptions' parent into this name).
 */
public abstract class DeclineInvite$Exception extends Exception {
    public DeclineInvite$Exception(String message) {
        super(message);
    }
}
