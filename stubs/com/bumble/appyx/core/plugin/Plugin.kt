/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: a node plug-in. */
package com.bumble.appyx.core.plugin

import com.bumble.appyx.core.node.Node

interface Plugin

/** A plug-in told about its node once the node is built. */
interface NodeReadyObserver<N : Node> : Plugin {
    fun init(node: N)
}
