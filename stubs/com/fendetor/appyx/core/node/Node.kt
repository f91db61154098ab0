/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: a navigation node with a view. */
package com.fendetor.appyx.core.node

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.plugin.Plugin

open class Node(val buildContext: BuildContext, val plugins: List<Plugin> = emptyList()) {
    @Composable
    open fun View(modifier: Modifier) {
    }
}
