/*
 * Models the JSON reply to an OTP auth start, mapping snake_case keys; every field is nullable and
 * defaults to null, so absent keys still decode.
 */
package io.element.android.features.login.impl.sonder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SonderAuthInitiateResponse(
    @SerialName("registration_id") val registrationId: String? = null,
    @SerialName("login_id") val loginId: String? = null,
    val message: String? = null,
    @SerialName("code_length") val codeLength: Int? = null,
    @SerialName("resend_available_in") val resendAvailableIn: Int? = null,
)
