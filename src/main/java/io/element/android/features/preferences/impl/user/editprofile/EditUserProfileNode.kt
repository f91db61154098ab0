package io.element.android.features.preferences.impl.user.editprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.architecture.bindings
import app.sonder.di.`AppGraph$Impl$SessionGraphImpl`

/** The edit-profile screen's node: the Sonder profile view over its presenter; exit goes up the preferences flow; deactivation ends the session. */
class EditUserProfileNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    private val presenterFactory: `EditUserProfilePresenter$Factory$Impl`,
    private val presenter: Presenter<EditUserProfileState>,
    private val directLogoutView: DefaultDirectLogoutView,
    private val sonderProfileApi: SonderProfileApi,
) : Node(buildContext, plugins) {
    @Composable
    override fun View(modifier: Modifier) {
        val state = presenter.present()
        EditUserProfileView(state, onExit = ::navigateUp, modifier = modifier, sonderProfileApi = sonderProfileApi, onFooterClick = {}, onAccountDeactivated = {
            // A deactivated account can't sign in again: end its session, and the root returns to the sign-in.
            (bindings() as `AppGraph$Impl$SessionGraphImpl`).matrixClientInstance.logout(ignoreSdkError = true)
        })
    }
}
