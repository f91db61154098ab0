package io.element.android.features.invite.impl

import io.element.android.libraries.matrix.api.core.RoomId

/** Declines the invite to a room; with [blockUser] the user who sent it is blocked as well. */
interface DeclineInvite {
    suspend operator fun invoke(roomId: RoomId, blockUser: Boolean): Result<RoomId>
}
