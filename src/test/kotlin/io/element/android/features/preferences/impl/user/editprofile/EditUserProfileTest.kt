/*
 * Walks EditUserProfileView and its presenter through an email change, a phone change and account
 * deletion against the stub server, driving the composed UI instead of sending events. start
 * stores Alice's session, composes the presenter and view with the Robolectric application as
 * LocalContext, and returns once her email is shown. The helpers find merged semantics nodes by
 * text, type through the single SetText action, and click by pressing and releasing at a node's
 * centre, each advancing the shared virtual frame clock. Codes come from stub.lastCode(), and
 * results are checked in presenter state and server data.
 */
package io.element.android.features.preferences.impl.user.editprofile

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.sonder.stubserver.StubServerRule
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditUserProfileTest {
    @get:Rule val stub = StubServerRule()
    private var frameTime = 0L
    /**
     * Reassigned on every composition, so it always holds the latest state once start has run.
     */
    private lateinit var state: EditUserProfileState
    /**
     * Set only by the view's onAccountDeactivated callback.
     */
    private var deactivated = false

    private fun start(): ImageComposeScene {
        val context = RuntimeEnvironment.getApplication()
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        val api = SonderProfileApi()
        val presenter = EditUserProfilePresenter(RustMatrixClient(alice.userId, MainScope()), store, api)
        return ImageComposeScene(480, 900) {
            CompositionLocalProvider(LocalContext provides context) {
                state = presenter.present()
                // The view gets the same SonderProfileApi instance as the presenter.
                EditUserProfileView(state, onExit = {}, modifier = Modifier, sonderProfileApi = api, onFooterClick = {}, onAccountDeactivated = { deactivated = true })
            }
        }.also { it.waitFor("alice@mail.test") }
    }

    private fun ImageComposeScene.waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            render(frameTime.also { frameTime += 50_000_000 })
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * With merging on, text inside a clickable row shows up on the row's own node.
     */
    private fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun ImageComposeScene.waitFor(text: String) = waitUntil { nodes().any { text in it.texts() } }

    private fun ImageComposeScene.type(text: String) {
        // Exactly one editable field must be on screen, or single throws. The text replaces the
        // field's content, and one frame is rendered afterwards.
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        render(frameTime.also { frameTime += 50_000_000 })
    }

    /** Clicks the clickable element showing [label]. */
    private fun ImageComposeScene.click(label: String) {
        // Waits until a node showing the label is clickable and has no Disabled property, so
        // buttons that enable only after input are not pressed too early.
        waitUntil { nodes().any { label in it.texts() && SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Disabled) == null } }
        // The centre is in root coordinates, which the scene's pointer events also use.
        val center = nodes().first { label in it.texts() && SemanticsActions.OnClick in it.config }.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, Offset(center.x, center.y))
        sendPointerEvent(PointerEventType.Release, Offset(center.x, center.y))
        render(frameTime.also { frameTime += 50_000_000 })
    }

    @Test
    fun emailChangeTakesThreeStepsAndAWrongCodeShowsTheMappedText() {
        val scene = start()
        scene.click("alice@mail.test")
        scene.type("Alice@New.test")
        scene.click("Продолжить")
        scene.waitFor("Введите код из письма на текущий email.")
        // A wrong code must bring up the mapped error text, not advance the flow.
        scene.type("000000")
        scene.click("Подтвердить")
        scene.waitFor("Неверный номер или код. Попробуйте снова.")
        // The right code for the current email moves the flow on to the new address.
        scene.type(stub.lastCode())
        scene.click("Подтвердить")
        scene.waitFor("Введите код из письма на новый email.")
        // The stub server's last log line shows that the next code went to the lowercased new
        // address.
        assertTrue(stub.server.logged.last().endsWith("sent to alice@new.test"))
        scene.type(stub.lastCode())
        scene.click("Завершить смену email")
        scene.waitUntil { state.sonderSubScreen == SonderProfileSubScreen.Main }
        assertEquals("alice@new.test", state.emailDisplay)
        assertEquals("alice@new.test", stub.alice.email)
    }

    @Test
    fun phoneChangeTakesTwoStepsAndAccountDeletionTwo() {
        val scene = start()
        scene.click("+7 (999) 000-00-01")
        // Ten digits typed without a country code; the result is shown as "+7 (999) 555-44-33" and
        // stored on the server as "+79995554433".
        scene.type("9995554433")
        scene.click("Продолжить")
        scene.waitFor("Введите код из письма на ваш email.")
        scene.type(stub.lastCode())
        scene.click("Подтвердить")
        scene.waitUntil { state.sonderSubScreen == SonderProfileSubScreen.Main }
        assertEquals("+7 (999) 555-44-33", state.phoneDisplay)
        assertTrue("+79995554433" in stub.server.users)

        scene.click("Удалить аккаунт")
        // The second click finds the next clickable node with the same label, which the first
        // click brings up.
        scene.click("Удалить аккаунт")
        scene.waitFor("Введите код из письма для подтверждения удаления аккаунта")
        scene.type(stub.lastCode())
        scene.click("Подтвердить удаление")
        scene.waitUntil { deactivated }
        // The server's last log line records the deactivation of Alice's user id.
        assertEquals("deactivated ${stub.alice.userId}", stub.server.logged.last())
    }
}
