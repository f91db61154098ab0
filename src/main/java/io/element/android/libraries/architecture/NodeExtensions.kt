package io.element.android.libraries.architecture

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

/** The node factories of the nearest graph owner, from this node up through its parents. */
fun Node.bindings(): NodeFactoriesBindings =
    generateSequence(this) { it.parent }
        .filterIsInstance<DependencyInjectionGraphOwner>()
        .map { it.graph }
        .filterIsInstance<NodeFactoriesBindings>()
        .first()

/** Builds a node of class [N] through the factory the nearest graph binds for it. */
inline fun <reified N : Node> Node.createNode(buildContext: BuildContext, plugins: List<Plugin> = emptyList()): N {
    val factory = bindings().nodeFactories()[N::class] as? NodeFactory<*>
        ?: error("No node factory for ${N::class.java.name}")
    return factory.create(buildContext, plugins) as N
}
