/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: a navigation node with a view. */
package com.bumble.appyx.core.node

import androidx.activity.compose.onBackPressedHandled
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.lifecycle.NodeLifecycle
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.NodeReadyObserver
import com.bumble.appyx.core.plugin.Plugin

open class Node(val buildContext: BuildContext, val plugins: List<Plugin> = emptyList()) {
    val nodeLifecycle = NodeLifecycle()

    /** The parent node that built this one; null for the root. */
    var parent: Node? = null

    init {
        @Suppress("UNCHECKED_CAST")
        plugins.filterIsInstance<NodeReadyObserver<Node>>().forEach { it.init(this) }
    }

    /** Goes back up: the parent's back stack pops this node; at the bottom of its stack, as a back press does (the newest back handler). */
    fun navigateUp() {
        if ((parent as? ParentNode<*>)?.backstack?.pop() != true) onBackPressedHandled()
    }

    @Composable
    open fun View(modifier: Modifier) {
    }
}
