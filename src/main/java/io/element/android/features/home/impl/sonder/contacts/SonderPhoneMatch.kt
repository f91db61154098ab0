/*
 * Serializable record of one phone-number match that maps snake_case JSON keys onto its fields;
 * userId and displayName may be absent and then default to null.
 */
package io.element.android.features.home.impl.sonder.contacts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SonderPhoneMatch(
    @SerialName("user_id") val userId: Long? = null,
    @SerialName("matrix_user_id") val matrixUserId: String,
    val username: String,
    @SerialName("display_name") val displayName: String? = null,
    val phone: String,
)
