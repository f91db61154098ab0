package io.element.android.features.home.impl

import io.element.android.features.home.impl.roomlist.RoomListPresenter
import io.element.android.features.home.impl.sonder.SonderPresencePublisher
import io.element.android.features.userprofile.impl.UserProfilePresenter
import io.element.android.libraries.matrix.api.core.UserId

/** The home screen's parts: the room list, a contact's profile, and the presence the session publishes while home is shown. */
class HomePresenter(
    val roomListPresenter: RoomListPresenter,
    val presencePublisher: SonderPresencePublisher,
    /** The profile of a user picked from the contacts. */
    val userProfilePresenter: (UserId) -> UserProfilePresenter,
)
