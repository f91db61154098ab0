/*
 * Keeps the set of hidden room ids in a StateFlow that mirrors a set stored remotely, reached with
 * the current session's homeserver URL, access token and user id. loadFromServer replaces the set
 * with the fetched ids. hide, unhide and the activity helpers each build a whole new set from the
 * current value and pass it to save. save publishes that set only after the remote write reports
 * success.
 */
package io.element.android.libraries.matrix.impl.sonder

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class DefaultSonderHiddenRoomsService(
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
) {
    private val _hiddenRoomIds = MutableStateFlow<Set<RoomId>>(emptySet())
    val hiddenRoomIds: StateFlow<Set<RoomId>> = _hiddenRoomIds.asStateFlow()

    suspend fun loadFromServer() {
        // If no stored session matches this client, this returns and leaves the set unchanged.
        val sessionData = sessionStore.getSession(matrixClient.sessionId) ?: return
        // Fetch the hidden room ids on the IO dispatcher
        val roomIdStrings = withContext(Dispatchers.IO) {
            fetchHiddenRoomIds(
                homeserverUrl = sessionData.homeserverUrl,
                accessToken = sessionData.accessToken,
                userId = sessionData.userId,
            )
        }
        // The fetched ids replace the set instead of merging with it. For example, a fetch of "!a"
        // and "!b" yields {!a, !b}, and any other local entries are dropped.
        _hiddenRoomIds.value = roomIdStrings.map { RoomId(it) }.toSet()
    }

    suspend fun hide(roomId: RoomId): Result<Unit> {
        val updated = _hiddenRoomIds.value + roomId
        return save(updated)
    }

    suspend fun unhide(roomId: RoomId): Result<Unit> {
        // A room that is not hidden succeeds at once, with no remote write.
        if (roomId !in _hiddenRoomIds.value) return Result.success(Unit)
        val updated = _hiddenRoomIds.value - roomId
        return save(updated)
    }

    suspend fun unhideIfNeeded(roomId: RoomId) {
        if (roomId in _hiddenRoomIds.value) {
            unhide(roomId)
        }
    }

    suspend fun unhideRoomsWithActivity(recentlyActivatedRooms: List<RoomId>) {
        // Example: with hidden {!a, !b} and activity [!b, !c], toUnhide is [!b], so one save
        // writes {!a}.
        val toUnhide = recentlyActivatedRooms.filter { it in _hiddenRoomIds.value }
        if (toUnhide.isNotEmpty()) {
            val updated = _hiddenRoomIds.value - toUnhide.toSet()
            save(updated)
        }
    }

    private suspend fun save(roomIds: Set<RoomId>): Result<Unit> {
        // The whole set is sent rather than a change. If no session exists, this fails before any
        // I/O.
        val sessionData = sessionStore.getSession(matrixClient.sessionId) ?: return Result.failure(IllegalStateException("No session"))
        val success = withContext(Dispatchers.IO) {
            saveHiddenRoomIds(
                roomIds = roomIds.map { it.value }.toSet(),
                homeserverUrl = sessionData.homeserverUrl,
                accessToken = sessionData.accessToken,
                userId = sessionData.userId,
            )
        }
        // On failure the flow keeps its previous set, so observers never see an unsaved change.
        if (success) {
            _hiddenRoomIds.value = roomIds
        }
        return if (success) Result.success(Unit) else Result.failure(IllegalStateException("Failed to save hidden rooms"))
    }
}
