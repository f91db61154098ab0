/*
 * Starts the room list's data source and session services, then streams room summaries into a
 * Compose produce-state.
 */
package io.element.android.features.home.impl.roomlist

import androidx.compose.runtime.ProduceStateScope
import io.element.android.features.home.impl.model.RoomListRoomSummary
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

public suspend fun RoomListPresenter.configureRoomList(scope: CoroutineScope) {
    val sessionId = client.sessionId
    // The data source is launched in the caller's scope first. The function returns only after
    // loadFromServer completes.
    roomListDataSource.launchIn(scope)
    // Scope history-deletion storage to the current session, then fetch
    // the server-side hidden-rooms list.
    historyDeletionService.configure(sessionId)
    hiddenRoomsService.loadFromServer()
}

public suspend fun RoomListPresenter.collectRoomSummaries(
    scope: ProduceStateScope<ImmutableList<RoomListRoomSummary>>,
) {
    // Collection suspends while the flow is active, and each emitted list replaces the produced
    // value.
    roomListDataSource.roomSummariesFlow.collect { scope.value = it }
}
