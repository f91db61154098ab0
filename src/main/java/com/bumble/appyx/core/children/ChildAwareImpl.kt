/*
 * Tracks a node's children and passes the current child nodes to callbacks. init must run first
 * because it sets the lateinit lifecycle and children. For a parent node, init starts a
 * lifecycle-scoped coroutine that turns each children change into a node list. When that list is
 * non-empty, it calls notifyWhenRegistered for every callback still alive.
 */
package com.bumble.appyx.core.children

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.core.plugin.NodeReadyObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChildAwareImpl : NodeReadyObserver<Node> {
    private lateinit var lifecycle: LifecycleRegistry
    /**
     * Weak references mean this list never keeps a callback reachable; cleared references are
     * skipped, not removed.
     */
    private val callbacks: MutableList<WeakReference<ChildAwareCallbackInfo>> = mutableListOf()
    private lateinit var children: StateFlow<Map<*, ChildEntry<*>>>

    override fun init(node: Node) {
        lifecycle = node.nodeLifecycle.lifecycleRegistry
        val coroutineScope = lifecycle.coroutineScope

        if (node is ParentNode<*>) {
            children = node.children
            // Re-notify the registered callbacks whenever the set of child nodes changes
            coroutineScope.launch {
                children.observeChanges()
                    .filter { it.isNotEmpty() }
                    .onEach {
                        // Iterating a copy lets a callback change the list during notification
                        // without disturbing this loop.
                        callbacks
                            .toList()
                            .forEach { callbackRef ->
                                callbackRef.get()?.let {
                                    notifyWhenRegistered(it)
                                }
                            }
                    }
                    .collect()
            }
        } else {
            // A node that is not a ParentNode gets a fixed empty map, so notifyWhenRegistered
            // always passes an empty list.
            children = MutableStateFlow(emptyMap<Any?, ChildEntry<*>>())
        }
    }

    /**
     * Reads the children value at call time, not the emitted list, and drops entries whose
     * getNodeOrNull is null. For example, three entries with one null node yield two nodes.
     */
    fun notifyWhenRegistered(callback: ChildAwareCallbackInfo) {
        children.value
            .values
            .mapNotNull {
                it.getNodeOrNull()
            }
            .let { callback.onRegistered(it) }
    }

    // Maps each emitted children map to the nodes that are currently available
    private fun Flow<Map<*, ChildEntry<*>>>.observeChanges(): Flow<List<Node>> =
        ChildAwareImplObserveChangesFlow(this)

}
