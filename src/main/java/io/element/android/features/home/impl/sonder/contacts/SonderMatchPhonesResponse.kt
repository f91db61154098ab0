/*
 * Holds the decoded reply of the phone-matching endpoint; either list defaults to empty when its
 * key is missing.
 */
package io.element.android.features.home.impl.sonder.contacts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SonderMatchPhonesResponse(
    @SerialName("matches") val matches: List<SonderPhoneMatch> = emptyList(),
    @SerialName("not_found") val notFound: List<String> = emptyList()
)
