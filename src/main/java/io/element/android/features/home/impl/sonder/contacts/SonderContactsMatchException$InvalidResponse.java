/*
 * Exception type, extending DeclineInvite$Exception, raised when a contacts match gets an answer
 * it cannot use. Every instance counts as equal and shares one hash, whatever message it was built
 * with.
 */
package io.element.android.features.home.impl.sonder.contacts;

import io.element.android.features.invite.impl.DeclineInvite$Exception;

public final class SonderContactsMatchException$InvalidResponse extends DeclineInvite$Exception {
    public static final SonderContactsMatchException$InvalidResponse INSTANCE = new SonderContactsMatchException$InvalidResponse("Invalid response");

    public SonderContactsMatchException$InvalidResponse(String message) {
        super(message);
    }

    /**
     * Equality checks only the class, so an instance made through the public constructor with
     * another message still equals INSTANCE, and toString ignores the message.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SonderContactsMatchException$InvalidResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 492449385;
    }

    @Override
    public final String toString() {
        return "InvalidResponse";
    }
}
