package io.element.android.libraries.matrix.api.room

/** A room's member list, once loaded. */
sealed interface RoomMembersState {
    data object Unknown : RoomMembersState
    data class Ready(val roomMembers: List<RoomMember>) : RoomMembersState
}

/** The loaded members who have joined or are invited. */
fun RoomMembersState.activeRoomMembers(): List<RoomMember> =
    (this as? RoomMembersState.Ready)?.roomMembers.orEmpty()
        .filter { it.membership == RoomMembershipState.Join || it.membership == RoomMembershipState.Invite }
