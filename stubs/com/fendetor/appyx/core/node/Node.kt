/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: a navigation node with a view. */
package com.fendetor.appyx.core.node

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendetor.appyx.core.lifecycle.NodeLifecycle
import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.plugin.NodeReadyObserver
import com.fendetor.appyx.core.plugin.Plugin

open class Node(val buildContext: BuildContext, val plugins: List<Plugin> = emptyList()) {
    val nodeLifecycle = NodeLifecycle()

    init {
        @Suppress("UNCHECKED_CAST")
        plugins.filterIsInstance<NodeReadyObserver<Node>>().forEach { it.init(this) }
    }

    @Composable
    open fun View(modifier: Modifier) {
    }
}
