package io.element.android.features.home.impl

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.sonder.R
import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.node.Node
import com.fendetor.appyx.core.plugin.Plugin
import io.element.android.features.home.impl.roomlist.RoomListView
import io.element.android.features.home.impl.sonder.contacts.ContactsEvent
import io.element.android.features.home.impl.sonder.contacts.ContactsState
import io.element.android.features.home.impl.sonder.contacts.ContactsView
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.preferences.impl.sonder.SonderEmbeddedSettingsNavigator
import io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.userprofile.shared.UserProfileView
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.services.analytics.api.AnalyticsService
import kotlinx.coroutines.CoroutineScope

/** Home: the room list or the contacts tab (a contact opens their profile), a switch between them and the way to settings; it publishes presence while shown. */
class HomeFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    private val matrixClient: RustMatrixClient,
    private val presenter: HomePresenter,
    private val contactsPresenter: Presenter<ContactsState>,
    private val inviteFriendsUseCase: DefaultInviteFriendsUseCase,
    private val analyticsService: AnalyticsService,
    private val acceptDeclineInviteView: DefaultAcceptDeclineInviteView,
    private val directLogoutView: DefaultDirectLogoutView,
    private val reportRoomEntryPoint: DefaultReportRoomEntryPoint,
    private val declineInviteAndBlockUserEntryPoint: DefaultDeclineAndBlockEntryPoint,
    private val changeRoomMemberRolesEntryPoint: DefaultChangeRoomMemberRolesEntyPoint,
    private val leaveRoomRenderer: InternalLeaveRoomRenderer,
    private val sonderEmbeddedSettingsNavigator: SonderEmbeddedSettingsNavigator,
    private val sonderPreferencesBackHandler: SonderPreferencesBackHandler,
    private val sessionCoroutineScope: CoroutineScope,
) : Node(buildContext, plugins) {
    fun interface Callback : Plugin {
        fun navigateToSettings()
    }

    private val callback: Callback? = plugins.filterIsInstance<Callback>().singleOrNull()

    /** Whether the contacts tab is shown instead of the room list. */
    var contactsShown by mutableStateOf(false)

    @Composable
    override fun View(modifier: Modifier) {
        presenter.presencePublisher.Monitor(matrixClient, currentComposer as GapComposer, 0)
        val roomListState = presenter.roomListPresenter.present()
        val contactsState = contactsPresenter.present()
        Column(modifier.fillMaxSize()) {
            Row {
                TextButton(onClick = { contactsShown = false }) { Text(stringResource(R.string.home_tab_chats)) }
                TextButton(onClick = { contactsShown = true }) { Text(stringResource(R.string.home_tab_contacts)) }
                TextButton(onClick = { callback?.navigateToSettings() }) { Text(stringResource(R.string.common_settings)) }
            }
            val profileUserId = contactsState.openUserProfileTarget
            if (contactsShown && profileUserId != null) {
                val profilePresenter = remember(profileUserId) { presenter.userProfilePresenter(UserId(profileUserId)) }
                val close = { contactsState.eventSink(ContactsEvent.ConsumeOpenUserProfile) }
                BackHandler(onBack = close)
                UserProfileView(profilePresenter.present(), {}, {}, { _, _ -> }, close, { _, _ -> }, {})
            } else if (contactsShown) {
                ContactsView(contactsState)
            } else {
                RoomListView(roomListState, onRoomClick = {})
            }
        }
    }
}
