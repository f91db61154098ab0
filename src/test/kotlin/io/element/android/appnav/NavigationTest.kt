/*
 * Drives the app's navigation under Robolectric. It covers the launcher activity's first screen,
 * the node tree MainNode builds with and without a stored session, and the node factories of the
 * app and session graphs. It also covers back handling, logout and the offline sync label. Each
 * test reads the tree by taking the active child of a ParentNode again and again. Whether
 * DatabaseSessionStore holds a session when MainNode is built decides between the not-logged-in
 * flow and the logged-in scope flow. Waits on background work are polling loops capped at five
 * seconds.
 */
package io.element.android.appnav

import androidx.activity.compose.onBackPressedHandled
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.sonder.MainActivity
import app.sonder.MainNode
import app.sonder.SonderApplication
import com.bumble.appyx.core.integration.NodeHost
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.features.login.impl.sonder.screens.SonderAuthNode
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * A getter, so each read casts the application Robolectric provides to the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SonderApplication

    private fun Node.active(): Node = (this as ParentNode<Any>).let { it.childNode(it.backstack.active) }

    private fun storeSession() = DatabaseSessionStore(app).addSession(
        SessionData("@ivan:127.0.0.1", "DEVICE", "http://127.0.0.1", "token", null, null),
    )

    @Test
    fun startShowsTheSignInOfTheNotLoggedInFlow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity's content view holds a ComposeSceneView. Its scene is rendered directly,
        // and its semantics are read without a window.
        val scene = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as androidx.activity.compose.ComposeSceneView).scene
        scene.render()
        // Merged semantics gather child texts onto their merging ancestors. The full list doubles
        // as the failure message.
        val texts = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.any { it == "Вход" })

        // A second MainNode built on the same application still sees no stored session. Its chain
        // is RootFlowNode, then NotLoggedInFlowNode, then the auth node whose callback is used
        // below.
        val root = MainNode(BuildContext.root(null), app).active()
        assertTrue(root is RootFlowNode)
        val notLoggedIn = root.active()
        assertTrue(notLoggedIn is NotLoggedInFlowNode)
        val signIn = notLoggedIn.active() as SonderAuthNode

        // A sign-in stores its session, then calls back: the root switches to the logged-in flow.
        storeSession()
        // The check follows onDone with no wait or render, so the root must switch its backstack
        // within the callback call itself.
        signIn.callback.onDone()
        assertTrue(root.active() is LoggedInAppScopeFlowNode)
    }

    @Test
    fun factoriesBuildTheNodesTheyAreKeyedBy() {
        // Maps each node KClass to its factory. The count of 34 changes whenever a node binding is
        // added to the app graph or removed from it.
        val factories = app.graph.nodeFactories()
        assertEquals(34, factories.size)
        // A login callback with an empty action, passed as a plugin to every factory.
        val callback = io.element.android.features.login.impl.`LoginFlowNode$resolve$callback$2` {}
        storeSession()
        // The session is stored first so that getOrRestore can return a client for it; the !!
        // fails the test if none comes back.
        val client = app.graph.appGraphImpl.matrixSessionCacheProvider.invoke().let { (it as io.element.android.appnav.di.MatrixSessionCache).getOrRestore("@ivan:127.0.0.1")!! }
        // One plugin list serves every factory, so it carries both the login callback and the
        // logged-in scope's Inputs wrapping the restored client.
        val plugins = listOf(callback, LoggedInAppScopeFlowNode.Inputs(client))
        for ((key, factory) in factories) {
            val node = (factory as io.element.android.libraries.architecture.NodeFactory<*>).create(BuildContext.root(null), plugins)
            // The key must equal node::class exactly, so a factory that builds a subclass fails.
            assertEquals(key, node::class)
        }
        // The session graph's factories are reached through a live logged-in scope built by
        // MainNode. They receive their own callback list: the settings callback and a devices
        // callback with an empty action.
        val session = MainNode(BuildContext.root(null), app).active().active() as LoggedInAppScopeFlowNode
        val settingsCallbacks = listOf(io.element.android.features.preferences.impl.`PreferencesFlowNode$resolve$callback$3`(), io.element.android.features.preferences.impl.`PreferencesFlowNode$resolve$devicesCallback$1` {})
        for ((key, factory) in (session.graph as io.element.android.libraries.architecture.NodeFactoriesBindings).nodeFactories()) {
            assertEquals(key, (factory as io.element.android.libraries.architecture.NodeFactory<*>).create(BuildContext.root(null), settingsCallbacks)::class)
        }
    }

    @Test
    fun storedSessionShowsTheLoggedInFlowAndBackPopsSettings() {
        storeSession()
        val main = MainNode(BuildContext.root(null), app)
        // Two active() steps lead from MainNode through the root to the logged-in scope. The
        // scope's active child is LoggedInFlowNode, and that node's child starts as HomeFlowNode.
        val scope = main.active().active()
        assertTrue(scope is LoggedInAppScopeFlowNode)
        val flow = scope.active() as LoggedInFlowNode
        assertTrue(flow.active() is HomeFlowNode)

        // ImageComposeScene has no activity around it, so LocalContext is supplied as the
        // application before NodeHost shows main.
        val scene = ImageComposeScene(320, 480) { androidx.compose.runtime.CompositionLocalProvider(androidx.compose.ui.platform.LocalContext provides app) { NodeHost { main } } }
        // The scene is rendered after the push and again after the back press, before each read of
        // the active child.
        flow.navigateToSettings()
        scene.render()
        assertTrue(flow.active() is PreferencesFlowNode)
        // onBackPressedHandled must report that a handler took the press. The following checks
        // show it popped settings: home is active again and the backstack holds one element, so
        // home was not pushed anew.
        assertTrue(onBackPressedHandled())
        scene.render()
        assertTrue(flow.active() is HomeFlowNode)
        assertEquals(1, flow.backstack.elements.value.size)
        scene.close()

        // Logging out removes the stored session and ends its scope: the root shows the not-logged-in flow again.
        (scope as LoggedInAppScopeFlowNode).matrixClient.logout(ignoreSdkError = true)
        val root = main.active() as RootFlowNode
        val deadline = System.currentTimeMillis() + 5_000
        while (root.backstack.active != RootFlowNode.NavTarget.NotLoggedInFlow && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(root.active() is NotLoggedInFlowNode)
    }

    @Test
    fun loggedInFlowShowsTheSyncStateWhileOffline() {
        // Setting no active network on the shadow ConnectivityManager makes the device look
        // offline before the session and scene exist.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null)
        storeSession()
        val main = MainNode(BuildContext.root(null), app)
        val scene = ImageComposeScene(320, 480) { androidx.compose.runtime.CompositionLocalProvider(androidx.compose.ui.platform.LocalContext provides app) { NodeHost { main } } }
        // texts() first idles the main looper so that posted main-thread work runs, then renders,
        // then collects the merged texts.
        fun texts(): List<String> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            scene.render()
            return scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        val deadline = System.currentTimeMillis() + 5_000
        // texts() is called inside the loop on purpose, because each call idles the looper and
        // renders. The assertion repeats the check and prints what was on screen.
        while ("Подключение…" !in texts() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(texts().toString(), "Подключение…" in texts())
        scene.close()
    }
}
