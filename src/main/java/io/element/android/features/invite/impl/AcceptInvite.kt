package io.element.android.features.invite.impl

import io.element.android.libraries.matrix.api.core.RoomId

/** Joins the room of an invite; the result is the joined room's id. */
interface AcceptInvite {
    suspend operator fun invoke(roomId: RoomId): Result<RoomId>
}
