package io.element.android.features.home.impl

import io.element.android.features.home.impl.roomlist.RoomListPresenter
import io.element.android.features.home.impl.sonder.SonderPresencePublisher

/** The home screen's parts: the room list, and the presence the session publishes while home is shown. */
class HomePresenter(
    val roomListPresenter: RoomListPresenter,
    val presencePublisher: SonderPresencePublisher,
)
