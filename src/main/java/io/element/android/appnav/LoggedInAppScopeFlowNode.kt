/*
 * Wraps the logged-in flow of one session in a node that also acts as its dependency graph owner.
 * The plugins must include exactly one Inputs carrying the session's RustMatrixClient, and the
 * graph is created from that client while the node is built. The backstack holds only Root, which
 * resolves to a LoggedInFlowNode. An optional Callback is passed down so that a logout inside the
 * flow reaches whoever created this node.
 */
package io.element.android.appnav

import android.os.Parcelable
import app.sonder.di.WeakReference
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.core.plugin.Plugin
import com.bumble.appyx.navmodel.backstack.BackStack
import io.element.android.libraries.architecture.DependencyInjectionGraphOwner
import io.element.android.libraries.architecture.createNode
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import kotlinx.parcelize.Parcelize

/** Owns the session graph of a logged-in client and shows the logged-in flow built through it. */
class LoggedInAppScopeFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    sessionGraphFactory: WeakReference,
    private val imageLoaderHolder: DefaultImageLoaderHolder,
) : ParentNode<LoggedInAppScopeFlowNode.NavTarget>(BackStack(NavTarget.Root), buildContext, plugins), DependencyInjectionGraphOwner {
    class Inputs(val matrixClient: RustMatrixClient) : Plugin

    fun interface Callback : Plugin {
        fun onLoggedOut()
    }

    sealed interface NavTarget : Parcelable {
        @Parcelize
        data object Root : NavTarget
    }

    /**
     * single() throws unless exactly one Inputs plugin is supplied, so the parent must always pass
     * one.
     */
    private val inputs: Inputs = plugins.filterIsInstance<Inputs>().single()
    private val callback: Callback? = plugins.filterIsInstance<Callback>().singleOrNull()

    val matrixClient: RustMatrixClient get() = inputs.matrixClient

    /**
     * Computed once during construction from the Inputs client; it relies on declaration order,
     * because inputs must already be assigned when this initializer runs.
     */
    override val graph: Any = sessionGraphFactory.create(inputs.matrixClient)

    override fun resolve(navTarget: NavTarget, buildContext: BuildContext): Node = when (navTarget) {
        // The optional callback is wrapped in a LoggedInFlowNode.Callback; with none, the child
        // gets an empty plugin list and its logout goes no further.
        NavTarget.Root -> createNode<LoggedInFlowNode>(buildContext, listOfNotNull(callback?.let { LoggedInFlowNode.Callback { it.onLoggedOut() } }))
    }
}
