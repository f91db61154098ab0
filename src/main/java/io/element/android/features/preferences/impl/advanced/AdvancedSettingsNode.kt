/*
 * Hosts the advanced settings screen as an appyx Node: on each composition it asks the presenter
 * for state and renders AdvancedSettingsView, whose back click calls navigateUp.
 */
package io.element.android.features.preferences.impl.advanced

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

/** The advanced settings screen's node; back goes up the preferences flow. */
class AdvancedSettingsNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    private val presenter: AdvancedSettingsPresenter,
) : Node(buildContext, plugins) {
    @Composable
    override fun View(modifier: Modifier) {
        // Called inside View, so the presenter's remembered values live in this node's
        // composition.
        val state = presenter.present()
        AdvancedSettingsView(state = state, onBackClick = ::navigateUp, modifier = modifier)
    }
}
