/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: a parent's child slot and child-aware callbacks. */
package com.bumble.appyx.core.children

import com.bumble.appyx.core.node.Node

class ChildEntry<T>(val key: T, private val node: Node?) {
    fun getNodeOrNull(): Node? = node
}

fun interface ChildAwareCallbackInfo {
    fun onRegistered(children: List<Node>)
}
