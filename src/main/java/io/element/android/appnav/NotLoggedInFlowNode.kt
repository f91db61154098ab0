/*
 * Shows sign-in while no session exists. The backstack holds only LoginFlow, which resolves to a
 * SonderAuthNode. The auth node receives a login callback that calls this node's optional
 * Callback.onLoggedIn. A completed sign-in thus reaches the parent, and the root flow uses that to
 * move to the logged-in flow.
 */
package io.element.android.appnav

import android.os.Parcelable
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.core.plugin.Plugin
import com.bumble.appyx.navmodel.backstack.BackStack
import io.element.android.features.login.impl.DefaultLoginEntryPoint
import io.element.android.features.login.impl.`LoginFlowNode$resolve$callback$2`
import io.element.android.features.login.impl.sonder.screens.SonderAuthNode
import io.element.android.libraries.architecture.createNode
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import kotlinx.parcelize.Parcelize

/** The flow shown while no session is stored: the Sonder sign-in, which calls [Callback.onLoggedIn] once the session is stored. */
class NotLoggedInFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    private val loginEntryPoint: DefaultLoginEntryPoint,
    private val imageLoaderHolder: DefaultImageLoaderHolder,
    private val analyticsColdStartWatcher: DefaultAnalyticsColdStartWatcher,
) : ParentNode<NotLoggedInFlowNode.NavTarget>(BackStack(NavTarget.LoginFlow), buildContext, plugins) {
    fun interface Callback : Plugin {
        fun onLoggedIn()
    }

    sealed interface NavTarget : Parcelable {
        @Parcelize
        data object LoginFlow : NavTarget
    }

    /**
     * singleOrNull: with no Callback, or with several, a finished sign-in is not reported upward.
     */
    private val callback: Callback? = plugins.filterIsInstance<Callback>().singleOrNull()

    override fun resolve(navTarget: NavTarget, buildContext: BuildContext): Node = when (navTarget) {
        // callback is read when sign-in completes, not when this node is built. If it is null,
        // completion does nothing here.
        NavTarget.LoginFlow -> createNode<SonderAuthNode>(
            buildContext,
            listOf(`LoginFlowNode$resolve$callback$2` { callback?.onLoggedIn() }),
        )
    }
}
