/*
 * Event asking to decline one invite, carrying the flags blockUser and shouldConfirm. It is a
 * value type, so equals, hashCode and toString each use invite, blockUser and shouldConfirm
 * together.
 */
package io.element.android.features.invite.api.acceptdecline;

import androidx.camera.camera2.pipe.CameraId$$ExternalSyntheticOutline0;

import io.element.android.features.invite.api.InviteData;

public final class AcceptDeclineInviteEvents$DeclineInvite implements AcceptDeclineInviteEvents {
    public final InviteData invite;
    public final boolean blockUser;
    public final boolean shouldConfirm;

    public AcceptDeclineInviteEvents$DeclineInvite(InviteData inviteData, boolean block, boolean shouldConfirm) {
        this.invite = inviteData;
        this.blockUser = block;
        this.shouldConfirm = shouldConfirm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcceptDeclineInviteEvents$DeclineInvite) {
                AcceptDeclineInviteEvents$DeclineInvite sonderDeclineInviteEvents$DeclineInvite = (AcceptDeclineInviteEvents$DeclineInvite) obj;
                // All three fields must match, so the same invite with blockUser true and with
                // blockUser false gives two unequal events. invite must be non-null, since its
                // equals is called.
                if (this.invite.equals(sonderDeclineInviteEvents$DeclineInvite.invite) && this.blockUser == sonderDeclineInviteEvents$DeclineInvite.blockUser && this.shouldConfirm == sonderDeclineInviteEvents$DeclineInvite.shouldConfirm) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // CameraId$$ExternalSyntheticOutline0.m combines the invite hash, already multiplied by
        // 31, with blockUser and the factor 31. The Boolean hash of shouldConfirm, 1231 or 1237,
        // is then added.
        int m = CameraId$$ExternalSyntheticOutline0.m(this.invite.hashCode() * 31, 31, this.blockUser);
        boolean z = this.shouldConfirm;
        return Boolean.hashCode(z) + m;
    }

    @Override
    public final String toString() {
        InviteData inviteData = this.invite;
        boolean z = this.blockUser;
        StringBuilder sb = new StringBuilder("DeclineInvite(invite=");
        sb.append(inviteData);
        sb.append(", blockUser=");
        sb.append(z);
        sb.append(", shouldConfirm=");
        return CameraId$$ExternalSyntheticOutline0.m(")", sb, this.shouldConfirm);
    }
}
