package io.element.android.libraries.matrix.impl.room

import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.BaseRoom
import kotlinx.coroutines.flow.Flow
import org.matrix.rustcomponents.sdk.Room

/** A room the user has joined: its knock requests, its base room, its live timeline and the SDK room behind them. */
class JoinedRustRoom(
    @JvmField val baseRoom: BaseRoom,
    @JvmField val knockRequestsFlow: Flow<*>,
    @JvmField val liveTimeline: Any?,
    private val innerRoom: Room,
) {
    /** Invites the user to the room; a failure of the SDK is the result's exception. */
    suspend fun inviteUserById(userId: UserId): Result<Unit> = runCatching { innerRoom.inviteUserById(userId.value) }
}
