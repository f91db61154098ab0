/*
 * Holds a user's profile as parsed from the server, with its synced settings; missing text fields
 * are null.
 */
package io.element.android.features.preferences.impl.sonder.profile

data class SonderProfile(
    val id: Long,
    val username: String,
    val displayName: String?,
    val phone: String?,
    val email: String?,
    val matrixUserId: String,
    val settings: SonderSyncedUserSettings,
)
