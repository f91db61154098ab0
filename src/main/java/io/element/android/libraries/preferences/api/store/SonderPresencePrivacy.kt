package io.element.android.libraries.preferences.api.store

/** A peer's last-seen visibility, and whether the viewer is among the peer's contacts. */
data class SonderPresencePrivacy(
    val lastSeenVisibility: SonderLastSeenVisibility,
    val viewerIsContact: Boolean,
)
