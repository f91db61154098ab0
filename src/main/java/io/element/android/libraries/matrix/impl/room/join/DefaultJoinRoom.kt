package io.element.android.libraries.matrix.impl.room.join

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.services.analytics.api.AnalyticsService

/** Joins a room the session knows (an invite, or a room it may enter) through the session's SDK client. */
class DefaultJoinRoom(
    private val client: RustMatrixClient,
    private val analyticsService: AnalyticsService,
) {
    suspend operator fun invoke(roomId: RoomId): Result<Unit> = runCatching {
        val room = client.roomListService.getRoom(roomId) ?: error("Unknown room $roomId")
        room.join()
    }
}
