package io.element.android.libraries.architecture

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

/** Builds a node of one kind for a build context and the plug-ins it gets. */
interface NodeFactory<N : Node> {
    fun create(buildContext: BuildContext, plugins: List<Plugin>): N
}
