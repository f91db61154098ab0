/*
 * Stateless exception extending DeclineInvite$Exception whose shared INSTANCE carries the message
 * "Unauthorized". The public constructor can still create further instances.
 */
package io.element.android.features.home.impl.sonder.contacts;

import io.element.android.features.invite.impl.DeclineInvite$Exception;

public final class SonderContactsMatchException$Unauthorized extends DeclineInvite$Exception {
    public static final SonderContactsMatchException$Unauthorized INSTANCE = new SonderContactsMatchException$Unauthorized("Unauthorized");

    public SonderContactsMatchException$Unauthorized(String message) {
        super(message);
    }

    /**
     * Instances can differ only in their message, which equality ignores, so any two are equal and
     * the constant hash agrees.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SonderContactsMatchException$Unauthorized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1530982275;
    }

    @Override
    public final String toString() {
        return "Unauthorized";
    }
}
