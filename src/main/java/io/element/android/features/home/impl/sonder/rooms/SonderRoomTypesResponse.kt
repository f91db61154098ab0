package io.element.android.features.home.impl.sonder.rooms

import kotlinx.serialization.Serializable

/** Wire shape of a room types lookup response. */
@Serializable
data class SonderRoomTypesResponse(
    val rooms: Map<String, SonderRoomTypeEntry> = emptyMap(),
)
