/*
 * Immutable snapshot of the settings the profile edit screen syncs with the backend: presence
 * sharing, last-seen visibility, app appearance, media upload optimisation and the live-location
 * minimum distance. equals, hashCode and toString each cover all five fields, so two snapshots
 * compare equal only when every setting matches.
 */
package io.element.android.features.preferences.impl.sonder.profile;

import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/** User settings synced with the backend, as used by the profile edit screen. */
public final class SonderSyncedUserSettings {

    // Presence
    public final boolean sharePresence;
    /**
     * The constructor's null check guarantees this field is never null.
     */
    @NotNull public final SonderLastSeenVisibility lastSeenVisibility;

    // App data
    @NotNull public final String appAppearance;
    public final boolean optimizeMediaUploads;
    /**
     * The constructor stores this value unchanged and applies no range check.
     */
    public final int liveLocationMinDistanceM;

    public SonderSyncedUserSettings(
            boolean sharePresence,
            @NotNull SonderLastSeenVisibility lastSeenVisibility,
            @NotNull String appAppearance,
            boolean optimizeMediaUploads,
            int liveLocationMinDistanceM) {
        this.sharePresence = sharePresence;
        // Throws NullPointerException with the field name as its message.
        Objects.requireNonNull(lastSeenVisibility, "lastSeenVisibility");
        this.lastSeenVisibility = lastSeenVisibility;
        this.appAppearance = appAppearance;
        this.optimizeMediaUploads = optimizeMediaUploads;
        this.liveLocationMinDistanceM = liveLocationMinDistanceM;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SonderSyncedUserSettings)) return false;
        final SonderSyncedUserSettings other = (SonderSyncedUserSettings) obj;
        if (this.sharePresence != other.sharePresence) return false;
        if (this.lastSeenVisibility != other.lastSeenVisibility) return false;
        // Appearance is compared by string content, unlike visibility, which is compared by
        // reference.
        if (!this.appAppearance.equals(other.appAppearance)) return false;
        if (this.optimizeMediaUploads != other.optimizeMediaUploads) return false;
        return this.liveLocationMinDistanceM == other.liveLocationMinDistanceM;
    }

    @Override
    public int hashCode() {
        // The hash uses the usual 31-multiplier chain over the same five fields that equals
        // compares, in the same order, so equal snapshots hash alike.
        int result = Boolean.hashCode(this.sharePresence);
        result = 31 * result + this.lastSeenVisibility.hashCode();
        result = 31 * result + this.appAppearance.hashCode();
        result = 31 * result + Boolean.hashCode(this.optimizeMediaUploads);
        result = 31 * result + Integer.hashCode(this.liveLocationMinDistanceM);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // The string lists every field in declaration order, which makes two snapshots easy to
        // compare in logs.
        return "SonderSyncedUserSettings("
                + "sharePresence=" + this.sharePresence
                + ", lastSeenVisibility=" + this.lastSeenVisibility
                + ", appAppearance=" + this.appAppearance
                + ", optimizeMediaUploads=" + this.optimizeMediaUploads
                + ", liveLocationMinDistanceM=" + this.liveLocationMinDistanceM
                + ")";
    }
}
