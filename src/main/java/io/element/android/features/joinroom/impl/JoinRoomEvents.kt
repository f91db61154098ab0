package io.element.android.features.joinroom.impl

/** What the join-room screen asks: join, knock, cancel a knock (asking first or not), forget the room, clear results. */
sealed interface JoinRoomEvents {
    data object ClearActionStates : JoinRoomEvents
    data object JoinRoom : JoinRoomEvents
    data object KnockRoom : JoinRoomEvents
    data class CancelKnock(val requiresConfirmation: Boolean) : JoinRoomEvents
    data object ForgetRoom : JoinRoomEvents
}
