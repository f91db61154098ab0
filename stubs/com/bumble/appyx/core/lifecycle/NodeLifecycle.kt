/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: a node's lifecycle, resumed while the node exists. */
package com.bumble.appyx.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class NodeLifecycle : LifecycleOwner {
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    override val lifecycle: Lifecycle get() = lifecycleRegistry
}
