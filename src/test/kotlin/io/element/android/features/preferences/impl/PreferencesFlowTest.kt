/*
 * Runs the whole app from MainNode under Robolectric against the stub server and drives the
 * settings flow in a headless Compose scene by its visible Russian texts. The first test stores a
 * session for the stub's alice before building the node tree, adds a second device and a display
 * name on the server, and then opens devices, about, advanced and the profile, going back each
 * time with onBackPressedHandled. The second test signs alice in and polls the app preferences
 * until the last-seen choice saved on the server shows up locally. The helpers share a fake frame
 * clock that moves forward 50 ms per frame.
 */
package io.element.android.features.preferences.impl

import android.app.Activity
import androidx.activity.compose.onBackPressedHandled
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.sonder.MainNode
import app.sonder.SonderApplication
import app.sonder.stubserver.MatrixStore
import app.sonder.stubserver.StubServerRule
import io.element.android.features.signInFromTheStart
import com.bumble.appyx.core.integration.NodeHost
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import io.element.android.appnav.LoggedInFlowNode
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive

@RunWith(RobolectricTestRunner::class)
class PreferencesFlowTest {
    /**
     * Provides each test with the stub server and its user alice.
     */
    @get:Rule val stub = StubServerRule()
    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SonderApplication
    private var frameTime = 0L

    /**
     * Returns the node for the active backstack entry. Casting a node that is not a ParentNode
     * throws ClassCastException.
     */
    private fun Node.active(): Node = (this as ParentNode<Any>).let { it.childNode(it.backstack.active) }
    /**
     * Collects the text entries of every merged semantics node in the scene.
     */
    private fun ImageComposeScene.texts() = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Renders before checking, so at least one frame always passes. It matches whole text entries
     * only, and after 10 seconds it fails with a message listing every text it saw.
     */
    private fun ImageComposeScene.waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            render(frameTime.also { frameTime += 50_000_000 })
            if (text in texts()) return
            check(System.currentTimeMillis() < end) { "no \"$text\" in ${texts()}" }
            Thread.sleep(20)
        }
    }

    /**
     * Unlike waitFor, this clicks the first node with an entry exactly equal to the label. A frame
     * follows the press and release.
     */
    private fun ImageComposeScene.click(label: String) {
        val center = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, Offset(center.x, center.y))
        sendPointerEvent(PointerEventType.Release, Offset(center.x, center.y))
        render(frameTime.also { frameTime += 50_000_000 })
    }

    @Test
    fun settingsRootOpensDevicesAndAboutAndBackReturns() {
        val alice = stub.alice
        // The session is stored before MainNode is built, and the three-level walk below depends
        // on that.
        DatabaseSessionStore(app).addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        // A second device, IPHONE, is added with the current time. waitFor matches whole entries,
        // so the devices screen must show "iPhone 15" as a text entry of its own, not only the
        // full stored name.
        stub.server.matrix.devicesOf(alice)["IPHONE"] = MatrixStore.Device("IPHONE", "Sonder 1.0 · iPhone 15 · iOS 17", System.currentTimeMillis())
        stub.server.sonder.profileOf(alice).displayName = "Алиса"
        // The activity is set up so it can serve as LocalContext.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val main = MainNode(BuildContext.root(null), app)
        // Three levels of active children lead down to LoggedInFlowNode. The cast fails if the
        // tree takes another path.
        val flow = main.active().active().active() as LoggedInFlowNode
        val scene = ImageComposeScene(480, 1000) { CompositionLocalProvider(LocalContext provides activity) { NodeHost { main } } }
        // Navigation is requested before any frame, and waitFor's renders then show the settings
        // screen.
        flow.navigateToSettings()
        scene.waitFor("Устройства")
        // The user row shows the name of the user's profile.
        scene.waitFor("Алиса")
        // The settings node is kept so its backstack can be checked after going back.
        val settings = flow.active() as PreferencesFlowNode
        for (entry in listOf("Настройки", alice.userId, "Дополнительно", "О приложении")) assertTrue(entry, entry in scene.texts())
        File("target/screens").mkdirs()
        // Renders at the current clock value without moving it forward.
        File("target/screens/settings.png").writeBytes(scene.render(frameTime).encodeToData()!!.bytes)

        scene.click("Устройства")
        scene.waitFor("iPhone 15")
        // The other device's log-out button says what it does, and asks first.
        scene.click("Выйти")
        scene.waitFor("Сеанс на этом устройстве будет завершён.")
        File("target/screens/devices-logout.png").writeBytes(scene.render(frameTime).encodeToData()!!.bytes)
        scene.click("Отмена")
        // Ten frames, 500 ms of fake time, let the dialog close before the checks.
        repeat(10) { scene.render(frameTime.also { frameTime += 50_000_000 }) }
        // After Cancel the dialog is gone and the device is still on the server.
        assertTrue("Отмена" !in scene.texts() && "IPHONE" in stub.server.matrix.devicesOf(alice))
        // The back press has to be handled inside the app, which should bring settings back to its
        // Root entry.
        assertTrue(onBackPressedHandled())
        scene.waitFor("Дополнительно")
        assertEquals(PreferencesFlowNode.NavTarget.Root, settings.backstack.active)

        scene.click("О приложении")
        // The expected version line is built from the app graph's BuildMeta rather than from fixed
        // numbers.
        val meta = app.graph.appGraphImpl.providesBuildMetaProvider.invoke() as BuildMeta
        scene.waitFor("Версия ${meta.versionName} (${meta.versionCode})")
        assertTrue(onBackPressedHandled())
        scene.waitFor("Дополнительно")
        scene.click("Дополнительно")
        // "Никто" shows that the advanced screen is open.
        scene.waitFor("Никто")
        assertTrue(onBackPressedHandled())
        scene.waitFor(alice.userId)
        scene.click(alice.userId)
        // Alice's email from the stub server shows that the profile screen is open.
        scene.waitFor("alice@mail.test")
        assertTrue(onBackPressedHandled())
        scene.waitFor("Дополнительно")
        scene.close()
    }

    @Test
    fun theSessionStartsTheUserSettingsSync() {
        val alice = stub.alice
        // The server-side setting is set before sign-in, so only the session's sync can bring it
        // onto the device.
        stub.server.sonder.profileOf(alice).settings["last_seen_visibility"] = JsonPrimitive("nobody")
        // Signed in after the activity has started, as a user signs in.
        val scene = signInFromTheStart(stub, alice).second
        // A separate preferences store, used only to read the choice.
        val prefs = DefaultAppPreferencesStore(app)
        val end = System.currentTimeMillis() + 10_000
        // Polls for 10 seconds, rendering between reads so the app's work keeps moving.
        while (runBlocking { prefs.getLastSeenVisibility().first() } != SonderLastSeenVisibility.Nobody) {
            check(System.currentTimeMillis() < end) { "the server's choice never arrived" }
            scene.render(frameTime.also { frameTime += 50_000_000 })
            Thread.sleep(50)
        }
    }
}
