package io.element.android.features.home.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.element.android.features.home.impl.roomlist.RoomListPresenter
import io.element.android.features.home.impl.sonder.SonderPresencePublisher
import io.element.android.features.userprofile.impl.UserProfilePresenter
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.api.core.UserId

/** The home screen's parts: the room list, a contact's profile, and the presence the session publishes while home is shown. */
class HomePresenter(
    val roomListPresenter: RoomListPresenter,
    val presencePublisher: SonderPresencePublisher,
    /** The profile of a user picked from the contacts. */
    val userProfilePresenter: (UserId) -> UserProfilePresenter,
) : Presenter<HomeState> {
    /** Kept here, not in the composition, so the tab stays while another screen is shown over home. */
    private var currentHomeNavigationBarItem by mutableStateOf(HomeNavigationBarItem.Chats)

    @Composable
    override fun present(): HomeState = HomeState(roomListPresenter.present(), currentHomeNavigationBarItem) { event ->
        when (event) {
            is HomeEvents.SelectHomeNavigationBarItem -> currentHomeNavigationBarItem = event.item
        }
    }
}
