/*
 * Builds the root of navigation: a parent node whose back stack starts with its single target,
 * which always resolves to a RootFlowNode. The node hands on the graph it was given as its own.
 */
package app.sonder

import android.os.Parcelable
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.navmodel.backstack.BackStack
import io.element.android.appnav.RootFlowNode
import io.element.android.libraries.architecture.DependencyInjectionGraphOwner
import io.element.android.libraries.architecture.createNode
import kotlinx.parcelize.Parcelize

/** The activity's root node: it owns the not-logged-in graph and hosts the root flow built through it. */
class MainNode(buildContext: BuildContext, graphOwner: DependencyInjectionGraphOwner) :
    ParentNode<MainNode.RootNavTarget>(BackStack(RootNavTarget), buildContext), DependencyInjectionGraphOwner {

    /**
     * Same object the constructor received, so this node owns no graph of its own.
     */
    override val graph: Any = graphOwner.graph

    /**
     * RootNavTarget is the only possible target, so navTarget is never inspected.
     */
    override fun resolve(navTarget: RootNavTarget, buildContext: BuildContext): Node = createNode<RootFlowNode>(buildContext)

    @Parcelize
    object RootNavTarget : Parcelable
}
