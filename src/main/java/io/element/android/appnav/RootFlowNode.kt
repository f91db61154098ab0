/*
 * Decides at the top of the app whether a session is signed in and swaps the whole screen tree to
 * match. The initial root is read from the session store during construction. onSessionStored and
 * onSessionRemoved later replace the root with newRoot rather than pushing, so back never crosses
 * a login or logout. resolve turns a LoggedInFlow target into a client through MatrixSessionCache.
 * It also hooks the client's session scope so that its end triggers onSessionRemoved.
 */
package io.element.android.appnav

import android.os.Parcelable
import app.sonder.di.MessageCodec
import app.sonder.di.`PostHog$Companion`
import app.sonder.di.RulerTrackingMap
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.core.plugin.Plugin
import com.bumble.appyx.navmodel.backstack.BackStack
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.libraries.architecture.createNode
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.parcelize.Parcelize

/**
 * The app's root flow: the not-logged-in flow while the session store holds no session, the
 * logged-in flow of the latest stored session otherwise. A login that stored its session calls
 * [onSessionStored]; a logout calls [onSessionRemoved].
 */
class RootFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    private val sessionStore: DatabaseSessionStore,
    private val accountProviderAccessControl: DefaultAccountProviderAccessControl,
    private val navStateFlowFactory: RulerTrackingMap?,
    private val matrixSessionCache: MatrixSessionCache,
    private val presenter: RootPresenter?,
    private val bugReportEntryPoint: DefaultBugReportEntryPoint,
    private val intentResolverCodec: MessageCodec,
    private val analyticsCompanion: `PostHog$Companion`,
    private val intentResolver: IntentResolver?,
    private val oAuthActionFlow: DefaultOAuthActionFlow,
    private val featureFlagService: DefaultFeatureFlagService,
    private val announcementService: DefaultAnnouncementService,
    private val analyticsService: AnalyticsService,
    private val analyticsColdStartWatcher: DefaultAnalyticsColdStartWatcher,
    private val appCoroutineScope: CoroutineScope,
) : ParentNode<RootFlowNode.NavTarget>(
    BackStack(sessionStore.getLatestSession()?.let { NavTarget.LoggedInFlow(it.userId) } ?: NavTarget.NotLoggedInFlow),
    buildContext,
    plugins,
) {
    // LoggedInFlow carries the stored session's user id, which also serves as the cache key for
    // its client.
    sealed interface NavTarget : Parcelable {
        @Parcelize
        data object NotLoggedInFlow : NavTarget

        @Parcelize
        data class LoggedInFlow(val sessionId: String) : NavTarget
    }

    /** Shows the logged-in flow of the session a login has just stored. */
    fun onSessionStored() {
        // With no stored session, nothing changes and the sign-in flow stays shown.
        val session = sessionStore.getLatestSession() ?: return
        // newRoot removes the sign-in flow from the backstack, so back cannot return to it.
        backstack.newRoot(NavTarget.LoggedInFlow(session.userId))
    }

    /** Back to the not-logged-in flow once a session is gone, or to the next stored session. */
    fun onSessionRemoved(sessionId: String) {
        // The cached client is dropped first, so a later LoggedInFlow for the same id restores a
        // new client rather than reusing the ended one.
        matrixSessionCache.remove(sessionId)
        // The store's latest session, if any, becomes the new root; with none left, the
        // not-logged-in flow does.
        val next = sessionStore.getLatestSession()
        backstack.newRoot(next?.let { NavTarget.LoggedInFlow(it.userId) } ?: NavTarget.NotLoggedInFlow)
    }

    override fun resolve(navTarget: NavTarget, buildContext: BuildContext): Node = when (navTarget) {
        NavTarget.NotLoggedInFlow -> createNode<NotLoggedInFlowNode>(
            buildContext,
            listOf(NotLoggedInFlowNode.Callback { onSessionStored() }),
        )
        is NavTarget.LoggedInFlow -> {
            // Reuses or restores the client; null means the store holds no session with this id.
            val matrixClient = matrixSessionCache.getOrRestore(navTarget.sessionId)
            // With no stored session for the id, the sign-in flow is shown instead, and its
            // callback lets a new login proceed as usual.
            if (matrixClient == null) {
                createNode<NotLoggedInFlowNode>(buildContext, listOf(NotLoggedInFlowNode.Callback { onSessionStored() }))
            } else {
                // A logout ends the session's scope (RustMatrixClient.logout): the root then leaves the logged-in flow.
                matrixClient.sessionCoroutineScope.coroutineContext.job.invokeOnCompletion { onSessionRemoved(navTarget.sessionId) }
                // onSessionRemoved can be reached by two paths: the scope's completion and the
                // child's Callback. Each run removes the id from the cache and sets the root from
                // whatever the store's latest session is at that moment.
                createNode<LoggedInAppScopeFlowNode>(
                    buildContext,
                    listOf(
                        LoggedInAppScopeFlowNode.Inputs(matrixClient),
                        LoggedInAppScopeFlowNode.Callback { onSessionRemoved(navTarget.sessionId) },
                    ),
                )
            }
        }
    }
}
