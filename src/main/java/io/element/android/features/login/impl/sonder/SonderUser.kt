package io.element.android.features.login.impl.sonder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Sonder account a verified code signs in to.
 */
@Serializable
data class SonderUser(
    val id: Long,
    val username: String,
    @SerialName("display_name") val displayName: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
