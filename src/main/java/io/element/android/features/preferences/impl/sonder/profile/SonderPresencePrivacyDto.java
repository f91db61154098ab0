/*
 * Immutable value pairing a last-seen visibility setting with a flag saying whether the viewer is
 * a contact, with equality, hashing and a readable string form all built from those two fields.
 * The constructor rejects a null visibility, so equals and hashCode can use it without further
 * checks.
 */
package io.element.android.features.preferences.impl.sonder.profile;

import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/** Last-seen visibility together with whether the viewer is a contact. */
public final class SonderPresencePrivacyDto {

    @NotNull
    public final SonderLastSeenVisibility lastSeenVisibility;

    public final boolean viewerIsContact;

    public SonderPresencePrivacyDto(
            @NotNull SonderLastSeenVisibility lastSeenVisibility,
            boolean viewerIsContact) {
        // Throws NullPointerException with the field name as its message.
        Objects.requireNonNull(lastSeenVisibility, "lastSeenVisibility");
        this.lastSeenVisibility = lastSeenVisibility;
        this.viewerIsContact = viewerIsContact;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SonderPresencePrivacyDto)) return false;
        final SonderPresencePrivacyDto other = (SonderPresencePrivacyDto) obj;
        // Visibility is compared with != (by reference), and the contact flag by value.
        if (this.lastSeenVisibility != other.lastSeenVisibility) return false;
        return this.viewerIsContact == other.viewerIsContact;
    }

    @Override
    public int hashCode() {
        int result = this.lastSeenVisibility.hashCode();
        // The 31-multiplier chain covers the same two fields that equals compares, so equal
        // objects get equal hashes.
        result = 31 * result + Boolean.hashCode(this.viewerIsContact);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "SonderPresencePrivacyDto("
                + "lastSeenVisibility=" + this.lastSeenVisibility
                + ", viewerIsContact=" + this.viewerIsContact
                + ")";
    }
}
