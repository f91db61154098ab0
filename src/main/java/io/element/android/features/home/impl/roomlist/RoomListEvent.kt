package io.element.android.features.home.impl.roomlist

import io.element.android.features.home.impl.model.RoomListRoomSummary
import io.element.android.libraries.matrix.api.core.RoomId

/** What a room list row or menu asks of the room list presenter. */
sealed interface RoomListEvent {
    data class MarkAsRead(val roomId: String) : RoomListEvent
    data class MarkAsUnread(val roomId: String) : RoomListEvent
    data class ToggleMute(val roomId: RoomId) : RoomListEvent
    data class LeaveRoom(val roomId: RoomId, val needsConfirmation: Boolean) : RoomListEvent
    data class AcceptInvite(val roomSummary: RoomListRoomSummary) : RoomListEvent
    data class ShowDeclineInviteMenu(val roomSummary: RoomListRoomSummary) : RoomListEvent
    data object HideDeclineInviteMenu : RoomListEvent
    data class DeclineInvite(val roomSummary: RoomListRoomSummary, val blockUser: Boolean) : RoomListEvent
}
