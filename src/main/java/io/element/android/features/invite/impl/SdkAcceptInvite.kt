package io.element.android.features.invite.impl

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.roomlist.RoomListService

/** Accepts an invite through the SDK: the invited room is joined. A room the session doesn't know fails the accept. */
class SdkAcceptInvite(
    private val roomListService: RoomListService,
) : AcceptInvite {
    override suspend fun invoke(roomId: RoomId): Result<RoomId> = runCatching {
        val room = roomListService.getRoom(roomId) ?: error("Unknown room $roomId")
        room.join()
        roomId
    }
}
