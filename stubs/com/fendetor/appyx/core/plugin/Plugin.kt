/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: a node plug-in. */
package com.fendetor.appyx.core.plugin

import com.fendetor.appyx.core.node.Node

interface Plugin

/** A plug-in told about its node once the node is built. */
interface NodeReadyObserver<N : Node> : Plugin {
    fun init(node: N)
}
