/*
 * Starts login for a phone number; a successful Result holds either the OTP reply or
 * NeedsRegistration, and failures travel in the Result itself.
 */
package io.element.android.features.login.impl.sonder

internal interface SonderAuthRepository {
    suspend fun loginInitiate(phoneNumber: String): Result<LoginInitiateResult>

    sealed interface LoginInitiateResult {
        data class Otp(val response: SonderAuthInitiateResponse) : LoginInitiateResult

        data object NeedsRegistration : LoginInitiateResult
    }
}
