package io.element.android.features.home.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.sonder.R
import io.element.android.features.home.impl.roomlist.RoomListView
import io.element.android.features.home.impl.sonder.contacts.ContactsState
import io.element.android.features.home.impl.sonder.contacts.ContactsView
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.flow.StateFlow

/*
 * HomeView and HomeScaffold take an explicit composer, as their restart lambdas (HomeViewLambda3, HomeScaffoldLambda)
 * and the node call them. Parameters that nothing here reads are the callbacks and slots of screens this app does not
 * have (the node passes no-ops or null for them); most are named as those restart lambdas name their captures.
 */

/** The home screen: a row with the chats and contacts tabs and the way to settings, over the tab's [content]. */
fun HomeView(
    state: HomeState,
    onEvent: (HomeEvents) -> Unit,
    hideInvitesAvatars: () -> Unit,
    lazyListState: () -> Unit,
    onSearchClick: () -> Unit,
    onDismissTermsAndConditions: () -> Unit,
    onOpenSettings: () -> Unit,
    onRoomSettingsClick: (RoomId) -> Unit,
    onInvitesClick: (RoomId) -> Unit,
    onRoomClick: (RoomId) -> Unit,
    onRoomLongClick: (RoomId) -> Unit,
    content: ComposableLambda,
    modifier: Modifier,
    leaveRoomAlertState: ComposableLambda?,
    hideInvitesAvatarsFlow: Function3<Any?, Composer?, Int, Unit>?,
    onNewRoomClick: StateFlow<Boolean>?,
    onNewEmojiVerificationClick: () -> Unit,
    onSelectRoomLayout: () -> Unit,
    callback: (RoomId) -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) = invokeComposable(composer!!) {
    Column(modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = { onEvent(HomeEvents.SelectHomeNavigationBarItem(HomeNavigationBarItem.Chats)) }) { Text(stringResource(R.string.home_tab_chats)) }
            TextButton(onClick = { onEvent(HomeEvents.SelectHomeNavigationBarItem(HomeNavigationBarItem.Contacts)) }) { Text(stringResource(R.string.home_tab_contacts)) }
            TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.common_settings)) }
        }
        content.invoke(currentComposer, 0)
    }
}

/** The shown tab: the room list, or the contacts, or the profile of the contact opened from them ([userProfileView], given the user id). */
@Suppress("UNCHECKED_CAST")
fun HomeScaffold(
    state: HomeState,
    contactsState: ContactsState,
    onNewRoomClick: () -> Unit,
    onUserContactClick: () -> Unit,
    onRoomClick: (RoomId) -> Unit,
    onDeleteRoom: () -> Unit,
    onDeclineInvite: () -> Unit,
    onReportRoom: () -> Unit,
    onForwardRoom: (RoomId) -> Unit,
    userProfileView: Function3<*, *, *, *>,
    content: StateFlow<*>?,
    onContactsSearchClick: () -> Unit,
    onRequestContactsPermission: () -> Unit,
    onContactClick: Function1<*, *>,
    modifier: Modifier,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) = invokeComposable(composer!!) {
    val profileUserId = contactsState.openUserProfileTarget
    when {
        state.currentHomeNavigationBarItem != HomeNavigationBarItem.Contacts -> RoomListView(state.roomListState, onRoomClick, modifier)
        profileUserId != null -> (userProfileView as Function3<Any?, Composer, Int, Unit>).invoke(profileUserId, currentComposer, 0)
        else -> ContactsView(contactsState, modifier)
    }
}
