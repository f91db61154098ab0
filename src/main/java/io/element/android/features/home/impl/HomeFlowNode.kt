/*
 * Wires the presenters to the home views on each composition. View starts presence monitoring,
 * presents HomePresenter and the contacts presenter, and hands both states to HomeView. HomeView
 * draws the tab row and runs tabContent, which calls HomeScaffold to show the room list, the
 * contacts, or the profile built by userProfileView. Settings clicks go to the Callback plugin;
 * most other view callbacks get no-ops.
 */
package io.element.android.features.home.impl

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.home.impl.sonder.contacts.ContactsEvent
import io.element.android.features.home.impl.sonder.contacts.ContactsState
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

    /**
     * Null when the plugins hold no Callback or more than one; in that case the settings button
     * does nothing.
     */
    private val callback: Callback? = plugins.filterIsInstance<Callback>().singleOrNull()

    @Composable
    override fun View(modifier: Modifier) {
        // Runs before present() on every composition, passing the current composer cast to
        // GapComposer with changed flags of 0.
        presenter.presencePublisher.Monitor(matrixClient, currentComposer as GapComposer, 0)
        // Presenting both presenters here, outside tabContent, lets HomeView and HomeScaffold read
        // the same state objects.
        val state = presenter.present()
        val contactsState = contactsPresenter.present()
        // Has the shape HomeScaffold casts it to: the target user id, then the composer and
        // changed flags. A null composer fails the !! with NullPointerException.
        val userProfileView = { userId: Any?, composer: Composer?, _: Int ->
            invokeComposable(composer!!) {
                // remember keyed on the id keeps the same profile presenter while the opened user
                // stays the same, and builds a new one when the id changes. A non-String id throws
                // ClassCastException.
                val profilePresenter = remember(userId) { presenter.userProfilePresenter(UserId(userId as String)) }
                val close = { contactsState.eventSink(ContactsEvent.ConsumeOpenUserProfile) }
                // While the profile is shown, system back sends ConsumeOpenUserProfile to the
                // contacts presenter instead of leaving home; this is the same event as the
                // profile's close action.
                BackHandler(onBack = close)
                UserProfileView(profilePresenter.present(), {}, {}, { _, _ -> }, close, { _, _ -> }, {})
            }
        }
        // rememberComposableLambda keeps one ComposableLambda for this call site under key 0, so
        // HomeView receives a stable content slot.
        val tabContent = rememberComposableLambda(0, true, { composer: Composer, _: Int ->
            HomeScaffold(state, contactsState, {}, {}, {}, {}, {}, {}, {}, userProfileView, null, {}, {}, {}, Modifier, composer, 0, 0)
        })
        // Only onEvent, the settings click, tabContent and modifier carry behaviour here. The
        // other slots get no-ops or null, matching the HomeView parameters that nothing reads.
        HomeView(
            state, state.eventSink, {}, {}, {}, {}, { callback?.navigateToSettings() }, {}, {}, {}, {}, tabContent, modifier,
            null, null, null, {}, {}, {}, currentComposer, 0, 0,
        )
    }
}
