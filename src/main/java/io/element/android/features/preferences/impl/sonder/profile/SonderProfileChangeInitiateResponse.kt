/*
 * Holds the change id and optional server message that e-mail change steps one and two return.
 */
package io.element.android.features.preferences.impl.sonder.profile

data class SonderProfileChangeInitiateResponse(
    val changeId: String,
    val message: String?,
)
