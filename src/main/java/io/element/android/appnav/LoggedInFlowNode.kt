/*
 * Runs the screens of one signed-in session. The backstack starts at Home, and navigateToSettings
 * pushes Settings above it, so back pops to Home. View first runs the session validity monitor
 * when one exists, then draws the current child, then shows a sync banner while the sync service
 * reports offline. A logout from settings reaches onLoggedOut, which forwards it to the parent's
 * Callback plugin if one was given.
 */
package io.element.android.appnav

import android.os.Parcelable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sonder.di.Retrofit
import app.sonder.di.j
import app.sonder.di.j0
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.core.plugin.Plugin
import com.bumble.appyx.navmodel.backstack.BackStack
import com.fentevel.epitaph.core.FD
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.loggedin.SyncStateView
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.element.android.features.ftue.impl.DefaultFtueEntryPoint
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.DefaultHomeEntryPoint
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.features.home.impl.sonder.SonderSessionValidityMonitor
import io.element.android.features.linknewdevice.impl.DefaultLinkNewDeviceEntryPoint
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.networkmonitor.api.NetworkMonitor
import io.element.android.features.preferences.api.`PreferencesEntryPoint$Params`
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.startchat.impl.DefaultStartChatEntryPoint
import io.element.android.features.userprofile.impl.DefaultUserProfileEntryPoint
import io.element.android.libraries.architecture.createNode
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

/** The logged-in flow of one session: home first, settings on top of it; back returns to home. */
class LoggedInFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    private val homeEntryPoint: DefaultHomeEntryPoint,
    private val preferencesEntryPoint: DefaultPreferencesEntryPoint,
    private val startChatEntryPoint: DefaultStartChatEntryPoint,
    private val appNavigationStateService: DefaultAppNavigationStateService,
    private val secureBackupEntryPoint: DefaultSecureBackupEntryPoint,
    private val userProfileEntryPoint: DefaultUserProfileEntryPoint,
    private val ftueEntryPoint: DefaultFtueEntryPoint,
    private val linkNewDeviceEntryPoint: DefaultLinkNewDeviceEntryPoint,
    private val sessionCoroutineScope: CoroutineScope,
    private val ftueService: DefaultFtueService,
    private val activeRoomsHolderGraphs: FD,
    private val matrixSendQueues: j,
    val matrixClient: RustMatrixClient,
    private val sendQueues: SendQueues,
    private val mediaPreviewConfigMigration: j0,
    private val intentResolver: IntentResolver?,
    private val sessionEnterpriseService: DefaultSessionEnterpriseService,
    private val networkMonitor: NetworkMonitor,
    private val notificationConversationService: DefaultNotificationConversationService,
    private val syncService: RustSyncService,
    private val enterpriseService: DefaultEnterpriseService,
    private val appPreferencesStore: DefaultAppPreferencesStore,
    private val featureFlagService: DefaultFeatureFlagService,
    private val buildMeta: BuildMeta,
    private val snackbarDispatcher: SnackbarDispatcher,
    private val analyticsService: AnalyticsService,
    private val retrofit: Retrofit?,
    private val createRoomEntryPoint: DefaultCreateRoomEntryPoint,
    private val activeLiveLocationShareManager: DefaultActiveLiveLocationShareManager,
) : ParentNode<LoggedInFlowNode.NavTarget>(BackStack(NavTarget.Home), buildContext, plugins) {
    // The parent's hook for the end of this session. It is optional, so a node built without it
    // simply does not report logout.
    fun interface Callback : Plugin {
        fun onLoggedOut()
    }

    // Both targets are Parcelable so that the backstack can be saved and restored with the node
    // state.
    sealed interface NavTarget : Parcelable {
        @Parcelize
        data object Home : NavTarget

        @Parcelize
        data object Settings : NavTarget
    }

    // singleOrNull yields null when no Callback, or more than one, is supplied; in either case
    // logout is not forwarded.
    private val callback: Callback? = plugins.filterIsInstance<Callback>().singleOrNull()

    // The Home child's callback is the route into this, placing Settings above Home.
    fun navigateToSettings() {
        backstack.push(NavTarget.Settings)
    }

    /** The session has ended (logged out or its token is invalid). */
    fun onLoggedOut() {
        // With no Callback plugin, the logout goes no further than this node.
        callback?.onLoggedOut()
    }

    /** Logs the session out when its stored token turns blank. */
    private val sessionValidityMonitor = matrixClient.sessionStore?.let { SonderSessionValidityMonitor(it, networkMonitor) }

    @Composable
    override fun View(modifier: Modifier) {
        // Runs only when the client exposes a session store; otherwise sessionValidityMonitor is
        // null and this call is skipped. It is invoked on every composition of View.
        sessionValidityMonitor?.Monitor(matrixClient, syncService)
        // Draws the active backstack child, which is Home or Settings.
        super.View(modifier)
        // isOnline is collected as Compose state, so the banner recomposes when connectivity
        // changes. It is visible only while offline and padded 8 dp from the top.
        SyncStateView(isVisible = !syncService.isOnline.collectAsState().value, modifier = Modifier.padding(top = 8.dp))
    }

    override fun resolve(navTarget: NavTarget, buildContext: BuildContext): Node = when (navTarget) {
        // Home gets a callback that pushes Settings; this is how settings is opened.
        NavTarget.Home -> createNode<HomeFlowNode>(buildContext, listOf(HomeFlowNode.Callback { navigateToSettings() }))
        // Settings is built through the preferences entry point with default params. Its callback
        // object calls onLoggedOut on this node, which in turn forwards to the parent.
        NavTarget.Settings -> DefaultPreferencesEntryPoint.createNode(
            this,
            buildContext,
            `PreferencesEntryPoint$Params`(),
            `LoggedInFlowNode$resolve$callback$4`(this),
        )
    }
}
