/*
 * Stateless exception extending DeclineInvite$Exception; the shared INSTANCE carries the message
 * "Not available", and other instances may still be built through the public constructor.
 */
package io.element.android.features.home.impl.sonder.contacts;

import io.element.android.features.invite.impl.DeclineInvite$Exception;

public final class SonderContactsMatchException$NotAvailable extends DeclineInvite$Exception {
    public static final SonderContactsMatchException$NotAvailable INSTANCE = new SonderContactsMatchException$NotAvailable("Not available");

    public SonderContactsMatchException$NotAvailable(String message) {
        super(message);
    }

    /**
     * Any two instances are equal because only the class is checked, and the fixed hash keeps
     * hashCode consistent with that.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SonderContactsMatchException$NotAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 280499141;
    }

    @Override
    public final String toString() {
        return "NotAvailable";
    }
}
