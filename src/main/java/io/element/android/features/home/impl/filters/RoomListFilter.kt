package io.element.android.features.home.impl.filters

import app.sonder.R
import io.element.android.features.home.impl.model.RoomListRoomSummary
import io.element.android.features.home.impl.model.RoomSummaryDisplayType
import io.element.android.features.home.impl.sonder.rooms.SonderRoomType

/** The room list's filter chips, in the order they are shown. */
enum class RoomListFilter(val stringResource: Int) {
    Unread(R.string.home_filter_unread),
    People(R.string.home_filter_people),
    Rooms(R.string.home_filter_rooms),
    Channels(R.string.home_filter_channels),
    Favourites(R.string.home_filter_favourites),
    Invites(R.string.home_filter_invites),
}

/** Whether the room row passes this filter; invites pass only the Invites filter. */
fun RoomListFilter.matches(summary: RoomListRoomSummary): Boolean {
    val isInvite = summary.displayType == RoomSummaryDisplayType.INVITE
    return when (`RoomListFilterKt$WhenMappings`.`$EnumSwitchMapping$0`[ordinal]) {
        1 -> !isInvite && summary.sonderType == SonderRoomType.Group
        2 -> !isInvite && summary.sonderType == SonderRoomType.Channel
        3 -> !isInvite && summary.sonderType == SonderRoomType.Direct
        4 -> !isInvite && summary.hasNewContent
        5 -> !isInvite && summary.isFavorite
        else -> isInvite
    }
}

/** The rows that pass every selected filter; no selection keeps them all. */
fun List<RoomListRoomSummary>.filteredBy(selectedFilters: List<RoomListFilter>): List<RoomListRoomSummary> =
    filter { summary -> selectedFilters.all { it.matches(summary) } }
