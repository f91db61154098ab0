package io.element.android.features.knockrequests.api;

/** What the user may do with knock requests: accept, decline, ban. */
public final class KnockRequestPermissions {
    public static final KnockRequestPermissions DEFAULT = new KnockRequestPermissions(false, false, false);

    public final boolean canAccept;
    public final boolean canDecline;
    public final boolean canBan;

    public KnockRequestPermissions(boolean canAccept, boolean canDecline, boolean canBan) {
        this.canAccept = canAccept;
        this.canDecline = canDecline;
        this.canBan = canBan;
    }

    /** At least one of the three is allowed. */
    public boolean getHasAny() {
        return canAccept || canDecline || canBan;
    }
}
