package io.element.android.features.home.impl.roomlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.features.home.impl.HomeClickHandler
import io.element.android.features.home.impl.components.RoomSummaryRow
import io.element.android.features.home.impl.components.`RoomSummaryRowKt$Lambda3`
import io.element.android.features.home.impl.filters.RoomListFiltersEvent
import io.element.android.features.home.impl.filters.RoomListFiltersState
import io.element.android.features.home.impl.sonder.roomlist.SonderRoomSwipeContainer
import io.element.android.features.home.impl.sonder.roomlist.SonderSwipeAction
import io.element.android.libraries.androidutils.throttler.FirstThrottler
import io.element.android.libraries.matrix.api.core.RoomId

/**
 * The home screen's room list: filter chips, then the rows (or what the filters' empty state says).
 * A row swiped to the end reveals read/unread, to the start mute and leave. Quick repeat taps on rows
 * open one room only.
 */
@Composable
fun RoomListView(state: RoomListState, onRoomClick: (RoomId) -> Unit, modifier: Modifier = Modifier) {
    val roomClickHandler = remember(onRoomClick) { HomeClickHandler(FirstThrottler(), onRoomClick, 0) }
    Column(modifier.fillMaxSize()) {
        RoomListFilters(state.filtersState)
        val menu = state.declineInviteMenu
        if (menu is RoomListState.DeclineInviteMenu.Shown) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.home_decline_invite_title, menu.roomSummary.name.orEmpty()))
                Row {
                    TextButton(onClick = { state.eventSink(RoomListEvent.HideDeclineInviteMenu) }) { Text(stringResource(R.string.home_action_cancel)) }
                    TextButton(onClick = { state.eventSink(RoomListEvent.DeclineInvite(menu.roomSummary, false)) }) { Text(stringResource(R.string.home_action_decline)) }
                    TextButton(onClick = { state.eventSink(RoomListEvent.DeclineInvite(menu.roomSummary, true)) }) { Text(stringResource(R.string.home_action_decline_and_block)) }
                }
            }
        }
        val emptyState = state.filtersEmptyState
        when {
            emptyState != null -> Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(emptyState.title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(emptyState.subtitle), style = MaterialTheme.typography.bodyMedium)
            }
            state.summaries.isEmpty() -> Text(stringResource(R.string.home_room_list_empty), Modifier.padding(32.dp))
            else -> LazyColumn {
                items(state.summaries, key = { it.id }) { room ->
                    val readLabel = if (room.hasNewContent) R.string.home_action_mark_read else R.string.home_action_mark_unread
                    val muteLabel = if (room.isMuted) R.string.home_action_unmute else R.string.home_action_mute
                    SonderRoomSwipeContainer(
                        leadingActions = listOf(SonderSwipeAction(stringResource(readLabel), Color(0xFF0B7A4B), `RoomSummaryRowKt$Lambda3`(state.eventSink, room, 0)::invoke)),
                        trailingActions = listOf(
                            SonderSwipeAction(stringResource(muteLabel), Color(0xFF5C6B7A), `RoomSummaryRowKt$Lambda3`(state.eventSink, room, 7)::invoke),
                            SonderSwipeAction(stringResource(R.string.home_action_leave), Color(0xFFC62828), `RoomSummaryRowKt$Lambda3`(state.eventSink, room, 8)::invoke),
                        ),
                    ) {
                        RoomSummaryRow(room, hideInviteAvatars = false, isInviteSeen = false, onClick = { roomClickHandler(it.roomId) }, eventSink = state.eventSink)
                    }
                }
            }
        }
    }
}

@Composable
private fun RoomListFilters(state: RoomListFiltersState) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (state.hasAnyFilterSelected) {
            Text(
                stringResource(R.string.home_filter_clear),
                Modifier.clickable { state.eventSink(RoomListFiltersEvent.ClearSelectedFilters) }.padding(6.dp),
            )
        }
        state.filters.forEach { filter ->
            val selected = filter in state.selectedFilters
            Text(
                text = stringResource(filter.stringResource),
                color = if (selected) Color.White else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .background(if (selected) Color(0xFF0B7A4B) else Color(0xFFE8ECEF), RoundedCornerShape(16.dp))
                    .clickable { state.eventSink(RoomListFiltersEvent.ToggleFilter(filter)) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}
