/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: a node whose children follow a back stack; back pops it. */
package com.bumble.appyx.core.node

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.children.ChildEntry
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin
import com.bumble.appyx.navmodel.backstack.BackStack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ParentNode<NavTarget : Any>(
    val backstack: BackStack<NavTarget>,
    buildContext: BuildContext,
    plugins: List<Plugin> = emptyList(),
) : Node(buildContext, plugins) {
    private val childMap = MutableStateFlow<Map<NavTarget, ChildEntry<NavTarget>>>(emptyMap())
    val children: StateFlow<Map<NavTarget, ChildEntry<NavTarget>>> get() = childMap

    abstract fun resolve(navTarget: NavTarget, buildContext: BuildContext): Node

    /** The child node for a target on the stack, built once and kept while the target stays on the stack. */
    fun childNode(navTarget: NavTarget): Node {
        val onStack = backstack.elements.value
        val kept = childMap.value.filterKeys { it in onStack }
        val entry = kept[navTarget] ?: ChildEntry(navTarget, resolve(navTarget, BuildContext.root(null)).also { it.parent = this })
        childMap.value = kept + (navTarget to entry)
        return entry.getNodeOrNull()!!
    }

    /** Shows the child of the top target; back pops the stack while more than the root is on it. */
    @Composable
    fun Children(modifier: Modifier = Modifier) {
        val elements by backstack.elements.collectAsState()
        BackHandler(enabled = elements.size > 1) { backstack.pop() }
        key(elements.last()) { childNode(elements.last()).View(modifier) }
    }

    @Composable
    override fun View(modifier: Modifier) {
        Children(modifier)
    }
}
