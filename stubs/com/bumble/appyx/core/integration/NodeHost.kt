/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: hosts the root node in a composition. */
package com.bumble.appyx.core.integration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node

@Composable
fun <N : Node> NodeHost(modifier: Modifier = Modifier, factory: (BuildContext) -> N) {
    val node = remember { factory(BuildContext.root(null)) }
    node.View(modifier)
}
