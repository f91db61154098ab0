/*
 * Event that wraps one InviteData to accept, with equality, hash and text all taken from that
 * invite.
 */
package io.element.android.features.invite.api.acceptdecline;

import io.element.android.features.invite.api.InviteData;

public final class AcceptDeclineInviteEvents$AcceptInvite implements AcceptDeclineInviteEvents {
    public final InviteData invite;

    public AcceptDeclineInviteEvents$AcceptInvite(InviteData invite) {
        this.invite = invite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcceptDeclineInviteEvents$AcceptInvite) {
                AcceptDeclineInviteEvents$AcceptInvite acceptInvite = (AcceptDeclineInviteEvents$AcceptInvite) obj;
                // invite must be non-null: equals and hashCode call its methods and would throw
                // NullPointerException.
                if (this.invite.equals(acceptInvite.invite)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.invite.hashCode();
    }

    @Override
    public final String toString() {
        return "AcceptInvite(invite=" + this.invite + ")";
    }
}
