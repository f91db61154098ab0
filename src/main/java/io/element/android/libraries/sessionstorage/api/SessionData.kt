package io.element.android.libraries.sessionstorage.api

/** A logged-in session: who, on which homeserver, with which tokens. */
data class SessionData(
    val userId: String,
    val deviceId: String,
    val homeserverUrl: String,
    val accessToken: String,
    val refreshToken: String?,
    val slidingSyncProxy: String?,
    val isTokenValid: Boolean = true,
)
