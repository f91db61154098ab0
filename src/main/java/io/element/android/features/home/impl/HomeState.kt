package io.element.android.features.home.impl

import io.element.android.features.home.impl.roomlist.RoomListState

/** The home screen: its room list, the tab it shows, and where its events go. */
data class HomeState(
    val roomListState: RoomListState,
    val currentHomeNavigationBarItem: HomeNavigationBarItem,
    val eventSink: (HomeEvents) -> Unit,
)

/** The home screen's tabs. */
enum class HomeNavigationBarItem { Chats, Contacts }
