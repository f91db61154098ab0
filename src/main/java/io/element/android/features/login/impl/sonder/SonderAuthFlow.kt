/*
 * Tells a registration OTP flow from a login OTP flow by its id.
 */
package io.element.android.features.login.impl.sonder

internal sealed interface SonderAuthFlow {
    data class RegisterOtp(val registrationId: String) : SonderAuthFlow
    data class LoginOtp(val loginId: String) : SonderAuthFlow
}
