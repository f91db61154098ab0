package io.element.android.features.login.impl.sonder

/**
 * [SonderAuthRepository] over the Sonder auth API. A login start whose answer carries no login id
 * means the phone has no account yet: the caller goes on to registration.
 */
internal class DefaultSonderAuthRepository(@JvmField val api: SonderAuthApi) : SonderAuthRepository {
    override suspend fun loginInitiate(phoneNumber: String): Result<SonderAuthRepository.LoginInitiateResult> = runCatching {
        val response = api.loginInitiate(phoneNumber)
        if (response.loginId != null) {
            SonderAuthRepository.LoginInitiateResult.Otp(response)
        } else {
            SonderAuthRepository.LoginInitiateResult.NeedsRegistration
        }
    }
}
