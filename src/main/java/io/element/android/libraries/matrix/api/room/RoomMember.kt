package io.element.android.libraries.matrix.api.room

/** A member of a room: their membership there and their role. */
data class RoomMember(val membership: RoomMembershipState, val role: Role) {
    enum class Role { Admin, Moderator, User }
}

enum class RoomMembershipState { Join, Invite, Leave, Ban, Knock }
