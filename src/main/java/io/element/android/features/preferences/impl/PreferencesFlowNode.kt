/*
 * Maps each navigation target on a back stack to a child node. The root screen is an inline node
 * whose view takes its presenter from the session graph. That view wires its callbacks either to
 * pushes on the back stack or to nothing. The other four targets are created through createNode,
 * and Devices receives a plugin whose onBack pops the stack.
 */
package io.element.android.features.preferences.impl

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.sonder.di.`AppGraph$Impl$SessionGraphImpl`
import app.sonder.di.MessageCodec
import app.sonder.di.`MapView$1`
import app.sonder.di.`Platform$Companion`
import app.sonder.di.j
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.core.plugin.Plugin
import com.bumble.appyx.navmodel.backstack.BackStack
import io.element.android.features.licenses.impl.DefaultOpenSourcesLicensesEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.preferences.impl.about.AboutNode
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode
import io.element.android.features.preferences.impl.root.PreferencesRootPresenter
import io.element.android.features.preferences.impl.root.PreferencesRootView
import io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler
import io.element.android.features.preferences.impl.sonder.devices.DevicesNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode
import io.element.android.libraries.architecture.bindings
import io.element.android.libraries.architecture.createNode
import kotlinx.parcelize.Parcelize

/** The settings flow: the root list first; About, Advanced, Devices and Edit profile open on top of it, back pops them. */
class PreferencesFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    private val lockScreenEntryPoint: DefaultLockScreenEntryPoint,
    private val mapView: `MapView$1`,
    private val platform: `Platform$Companion`,
    private val messageCodec: MessageCodec,
    private val openSourceLicensesEntryPoint: DefaultOpenSourcesLicensesEntryPoint,
    private val j: j,
    private val backHandler: SonderPreferencesBackHandler,
) : ParentNode<PreferencesFlowNode.NavTarget>(BackStack(NavTarget.Root), buildContext, plugins) {
    /**
     * Each target is a Parcelable data object, so two instances of one target are equal. A new
     * screen needs a case here and a branch in resolve, which the exhaustive when expression
     * enforces.
     */
    sealed interface NavTarget : Parcelable {
        @Parcelize data object Root : NavTarget
        @Parcelize data object About : NavTarget
        @Parcelize data object AdvancedSettings : NavTarget
        @Parcelize data object Devices : NavTarget
        @Parcelize data object EditProfile : NavTarget
    }

    /**
     * Each call creates a new node; for example, resolving About creates an AboutNode with its own
     * new callback plugin.
     */
    override fun resolve(navTarget: NavTarget, buildContext: BuildContext): Node = when (navTarget) {
        NavTarget.Root -> object : Node(buildContext) {
            @Composable
            override fun View(modifier: Modifier) {
                // remember keeps one presenter across recompositions of this view; the cast fails
                // with ClassCastException if the bindings are not the session graph type.
                val presenter = remember { (this@PreferencesFlowNode.bindings() as `AppGraph$Impl$SessionGraphImpl`).preferencesRootPresenter }
                // Called on every composition, so the view always gets the presenter's latest
                // state.
                val state = presenter.present()
                // Only five callbacks navigate: account pushes Devices, both about entries push
                // About, the profile entry pushes EditProfile and advanced settings pushes
                // AdvancedSettings. Back calls navigateUp, three callbacks are null and the rest
                // do nothing.
                PreferencesRootView(
                    state, onBackClick = ::navigateUp, onAddAccountClick = {}, onLockScreenSettingsClick = {}, followUserInMatrixTo = {},
                    onOpenSonderAccount = { backstack.push(NavTarget.Devices) }, showReportBugPrompt = {}, showSignOutPrompt = {},
                    onAnalyticsClick = {}, onOpenSonderAbout = { backstack.push(NavTarget.About) }, onOpenDeveloperSettings = {},
                    onOpenAbout = { backstack.push(NavTarget.About) }, ropenNotificationsSettings = null, onOpenRageShake = null,
                    onOpenPushProviderSettings = null, onOpenEnableNotifications = {}, onOpenSecureBackup = {},
                    onOpenUserProfile = { backstack.push(NavTarget.EditProfile) }, onBlockedUsersClick = {},
                    onAdvancedSettingsClick = { backstack.push(NavTarget.AdvancedSettings) }, onOpenSonderSettings = {},
                    onOpenSonderSupport = {}, modifier = modifier, displayBackButton = true,
                )
            }
        }
        NavTarget.About -> createNode<AboutNode>(buildContext, listOf(`PreferencesFlowNode$resolve$callback$3`()))
        // Created with no extra plugins, unlike About and Devices.
        NavTarget.AdvancedSettings -> createNode<AdvancedSettingsNode>(buildContext)
        // The lambda pops the back stack, so onBack from Devices returns to whatever entry lies
        // beneath it, which is the root when Devices was opened from there.
        NavTarget.Devices -> createNode<DevicesNode>(buildContext, listOf(`PreferencesFlowNode$resolve$devicesCallback$1` { backstack.pop() }))
        NavTarget.EditProfile -> createNode<EditUserProfileNode>(buildContext)
    }
}
