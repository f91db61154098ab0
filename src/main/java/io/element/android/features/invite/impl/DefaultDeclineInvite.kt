package io.element.android.features.invite.impl

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import kotlinx.coroutines.flow.first

/**
 * Declines an invite through the SDK: the room is left; with blockUser the inviter named in the room's info is
 * ignored (blocked) too. A room the session doesn't know fails the decline.
 */
class DefaultDeclineInvite(
    private val roomListService: RoomListService,
) : DeclineInvite {
    override suspend fun invoke(roomId: RoomId, blockUser: Boolean): Result<RoomId> = runCatching {
        val room = roomListService.getRoom(roomId) ?: error("Unknown room $roomId")
        val inviter = roomListService.allRooms.first().firstOrNull { it.roomId == roomId }?.info?.inviter
        room.leave()
        if (blockUser && inviter != null) room.ignoreUser(inviter.userId.value)
        roomId
    }
}
