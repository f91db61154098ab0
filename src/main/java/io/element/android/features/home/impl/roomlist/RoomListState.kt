package io.element.android.features.home.impl.roomlist

import io.element.android.features.home.impl.filters.RoomListFiltersEmptyStateResources
import io.element.android.features.home.impl.filters.RoomListFiltersState
import io.element.android.features.home.impl.model.RoomListRoomSummary
import kotlinx.collections.immutable.ImmutableList

data class RoomListState(
    /** The rows to show: the session's rooms minus the hidden ones, passed through the selected filters. */
    val summaries: ImmutableList<RoomListRoomSummary>,
    val filtersState: RoomListFiltersState,
    /** What to say when the selected filters leave no row; null otherwise. */
    val filtersEmptyState: RoomListFiltersEmptyStateResources?,
    val declineInviteMenu: DeclineInviteMenu,
    val eventSink: (RoomListEvent) -> Unit,
) {
    sealed interface DeclineInviteMenu {
        data object Hidden : DeclineInviteMenu
        data class Shown(val roomSummary: RoomListRoomSummary) : DeclineInviteMenu
    }
}
