/*
 * Four data objects with no payload; a when over this sealed interface is exhaustive once it
 * covers all four.
 */
package io.element.android.features.verifysession.impl.outgoing

/** What the outgoing session-verification screen's buttons send. */
sealed interface OutgoingVerificationViewEvents {
    data object RequestVerification : OutgoingVerificationViewEvents
    data object StartSasVerification : OutgoingVerificationViewEvents
    data object ConfirmVerification : OutgoingVerificationViewEvents
    data object DeclineVerification : OutgoingVerificationViewEvents
}
