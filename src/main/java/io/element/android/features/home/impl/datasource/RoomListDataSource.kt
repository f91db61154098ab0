package io.element.android.features.home.impl.datasource

import io.element.android.features.home.impl.model.RoomListRoomSummary
import io.element.android.features.home.impl.sonder.contacts.SonderContactDirectory
import io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesCache
import io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesFetcher
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import io.element.android.libraries.matrix.api.roomlist.RoomSummary
import io.element.android.libraries.matrix.impl.notificationsettings.RustNotificationSettingsService
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * The room list rows: the SDK's room summaries made into rows, made again whenever what the rows
 * draw on changes (notification modes, history cut-offs, room types, phone-book names). Room types
 * the cache lacks are asked of the Sonder API for each new list.
 */
class RoomListDataSource(
    val roomListService: RoomListService,
    private val roomListRoomSummaryFactory: RoomListRoomSummaryFactory,
    private val notificationSettingsService: RustNotificationSettingsService,
    private val roomTypesFetcher: SonderRoomTypesFetcher,
    private val roomTypesCache: SonderRoomTypesCache,
    private val contactDirectory: SonderContactDirectory,
    private val sessionStore: DatabaseSessionStore,
) {
    private val _roomSummariesFlow = MutableSharedFlow<ImmutableList<RoomListRoomSummary>>(replay = 1)
    val roomSummariesFlow: SharedFlow<ImmutableList<RoomListRoomSummary>> = _roomSummariesFlow.asSharedFlow()

    fun launchIn(coroutineScope: CoroutineScope) {
        combine(
            roomListService.allRooms,
            notificationSettingsService.userDefinedModes,
            roomListRoomSummaryFactory.historyDeletionService.cutoffsMillis,
            merge(roomTypesCache.updates, contactDirectory.updates).onStart { emit(Unit) },
        ) { rooms, modes, _, _ ->
            rooms.map { summary ->
                val mode = modes[summary.roomId] ?: summary.info.userDefinedNotificationMode
                roomListRoomSummaryFactory.create(summary.copy(info = summary.info.copy(userDefinedNotificationMode = mode)))
            }.toImmutableList()
        }
            .onEach { _roomSummariesFlow.emit(it) }
            .launchIn(coroutineScope)
        roomListService.allRooms
            .onEach { fetchRoomTypes(it) }
            .launchIn(coroutineScope)
    }

    private suspend fun fetchRoomTypes(rooms: List<RoomSummary>) {
        val sessionId = roomListRoomSummaryFactory.matrixClient.sessionId
        val session = withContext(Dispatchers.IO) { sessionStore.getSession(sessionId) } ?: return
        roomTypesFetcher.fetchMissing(rooms.map { it.roomId }, session.accessToken)
    }
}
