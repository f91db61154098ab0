/*
 * Models a JSON auth reply mapped from snake_case keys; the access token, expires_in, user and
 * matrix are required, while the refresh token may be absent.
 */
package io.element.android.features.login.impl.sonder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SonderMatrixAuthResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresIn: Int,
    val user: SonderUser,
    val matrix: SonderMatrixSession,
)
