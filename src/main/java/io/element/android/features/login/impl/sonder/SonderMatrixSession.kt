package io.element.android.features.login.impl.sonder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Matrix session the Sonder server created for the account: who, on which homeserver, with which token.
 */
@Serializable
data class SonderMatrixSession(
    @SerialName("user_id") val userId: String,
    @SerialName("access_token") val accessToken: String,
    @SerialName("device_id") val deviceId: String,
    @SerialName("homeserver_url") val homeserverUrl: String,
)
