/*
 * Holds one room's entry decoded from a room types lookup: its type string and whether that type
 * is known.
 */
package io.element.android.features.home.impl.sonder.rooms

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SonderRoomTypeEntry(
    @SerialName("sonder_type") val sonderType: String,
    @SerialName("type_known") val typeKnown: Boolean,
)
