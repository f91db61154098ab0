/*
 * Runs the phone sign-in and registration flow against a local StubServer. Before each test the
 * server is started, SonderEndpoints is pointed at it, one known user (Ivan) is registered, and a
 * session store is opened. Standard output is copied into `log`, so issuedCode can read the
 * six-digit code back from a printed "code … for" line. Screens are driven through merged
 * semantics nodes: text fields are found by their SetText action and buttons by their text, then
 * clicked at the centre of their bounds. `frame` moves a fake clock forward so animations
 * progress. One test runs the whole SonderAuthNode with its callback, and the others send events
 * to the presenter directly and read its state.
 */
package io.element.android.features.login.impl.sonder

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.sonder.SonderEndpoints
import app.sonder.stubserver.StubServer
import com.bumble.appyx.core.modality.BuildContext
import io.element.android.features.login.impl.`LoginFlowNode$resolve$callback$2`
import io.element.android.features.login.impl.sonder.screens.SonderAuthNode
import io.element.android.features.login.impl.sonder.screens.SonderAuthPresenter
import io.element.android.features.login.impl.sonder.screens.`SonderAuthScreen$Otp`
import io.element.android.features.login.impl.sonder.screens.`SonderAuthScreen$Register`
import io.element.android.features.login.impl.sonder.screens.`SonderAuthEvents$Back`
import io.element.android.features.login.impl.sonder.screens.`SonderAuthEvents$Login`
import io.element.android.features.login.impl.sonder.screens.`SonderAuthEvents$VerifyOtp`
import io.element.android.features.login.impl.sonder.screens.SonderAuthState
import io.element.android.features.login.impl.sonder.screens.SonderAuthView
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class SonderAuthTest {
    /**
     * Written by whatever thread prints and read by issuedCode, so every access synchronizes on
     * it.
     */
    private val log = ByteArrayOutputStream()
    /**
     * The real stdout is saved so the tee can still forward to it, and so tearDown can restore it.
     */
    private val stdout = System.out
    private lateinit var server: StubServer
    private lateinit var store: DatabaseSessionStore

    @Before
    fun setUp() {
        // Each byte goes to the real stdout and to `log`, and the PrintStream flushes on each
        // line. The tee is set up before the server starts, so nothing the server prints is lost.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { stdout.write(b); synchronized(log) { log.write(b) } }
        }, true))
        server = StubServer(0).start()
        // Must run before any request. The presenters built later use these endpoints, and sign-in
        // stores this base URL as the homeserver.
        SonderEndpoints.pointAll(server.baseUrl)
        // Ivan is the known user, and his existing token "token-ivan" and device "DEVICEIVAN" are
        // what the first test checks a new sign-in does not reuse.
        server.register(StubServer.User("+79991234567", "ivan@example.org", "ivan", "@ivan:127.0.0.1", "token-ivan", "DEVICEIVAN"))
        // The same store is passed to every presenter and read by the assertions.
        store = DatabaseSessionStore(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // The server is stopped before stdout is restored, so the tee still catches anything it
        // prints while shutting down.
        server.stop()
        System.setOut(stdout)
    }

    /**
     * Builds a new presenter on each call, all sharing the test's store.
     */
    private fun presenter() = SonderAuthPresenter(DefaultSonderAuthRepository(SonderAuthApi(0)), store)

    /** The code the server last wrote to its log. */
    private fun issuedCode(): String = Regex("code (\\d{6}) for").findAll(synchronized(log) { log.toString() }).last().groupValues[1]

    /**
     * The fake frame clock, in nanoseconds. Each frame adds 50_000_000, which is 50 ms.
     */
    private var frameTime = 0L

    /** Renders the next frame, 50 ms after the last, so animations (the field labels) move on. */
    private fun ImageComposeScene.frame() = render(frameTime.also { frameTime += 50_000_000 })

    /**
     * Checks the condition before every frame and fails with "timed out" after 10 seconds of wall
     * time. Each pass advances the fake clock by 50 ms and sleeps 20 ms so background work can
     * finish.
     */
    private fun ImageComposeScene.waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            frame()
            Thread.sleep(20)
        }
    }

    /**
     * The presenter is created once outside the composition, so recompositions reuse it. The
     * returned getter always reads the latest state, and the first frame here makes sure that
     * state is non-null before the getter is used.
     */
    private fun presenterScene(): Pair<ImageComposeScene, () -> SonderAuthState> {
        var state: SonderAuthState? = null
        val presenter = presenter()
        val scene = ImageComposeScene(400, 1000) { state = presenter.present(); SonderAuthView(state!!, {}, Modifier) }
        scene.frame()
        return scene to { state!! }
    }

    /**
     * With merging enabled, a button's label text sits on the clickable node itself, and the click
     * helper relies on that.
     */
    private fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Nodes without a Text property give an empty list.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun ImageComposeScene.typeInField(text: String) {
        // `single` requires exactly one editable field on screen and throws if there are none or
        // several.
        val field = nodes().single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frame()
    }

    /** Fills the registration form's fields, found by their labels, and sends it. */
    private fun ImageComposeScene.register(email: String, username: String, displayName: String) {
        // The three fields are found by their Russian labels. A frame follows each entry so the
        // form recomposes before the next field is looked up.
        for ((label, text) in listOf("Email (обязательно)" to email, "Имя (обязательно)" to username, "Отображаемое имя (обязательно)" to displayName)) {
            nodes().single { SemanticsActions.SetText in it.config && label in it.texts() }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            frame()
        }
        click("Зарегистрироваться")
    }

    private fun ImageComposeScene.click(label: String) {
        // Takes the first node whose texts contain the label. Press and release are sent at the
        // centre of its bounds, followed by a frame.
        val button = nodes().first { label in it.texts() }
        val center = button.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, Offset(center.x, center.y))
        sendPointerEvent(PointerEventType.Release, Offset(center.x, center.y))
        frame()
    }

    @Test
    fun signInOnTheLoginScreenWithTheIssuedCodeStoresTheSessionAndCallsBack() {
        var loggedIn = false
        // The callback's lambda only sets loggedIn, which is the condition the test finally waits
        // for.
        val callback = `LoginFlowNode$resolve$callback$2` { loggedIn = true }
        val node = SonderAuthNode(BuildContext.root(null), listOf(callback), presenter())
        val scene = ImageComposeScene(480, 800) { node.View(Modifier) }
        scene.frame()
        // The number is typed without its country prefix; the registration test shows "9005550101"
        // becoming "+79005550101".
        scene.typeInField("9991234567")
        // Ten frames, 500 ms of fake time, so the field label animation settles before the
        // screenshot.
        repeat(10) { scene.frame() }
        File("target/screens").mkdirs()
        // encodeToData can return null, and `!!` then fails the test.
        File("target/screens/login.png").writeBytes(scene.frame().encodeToData()!!.bytes)
        scene.click("Войти")
        // The "Проверить" button shows up once the code screen is reached.
        scene.waitUntil { scene.nodes().any { "Проверить" in it.texts() } }
        scene.typeInField(issuedCode())
        scene.click("Проверить")
        scene.waitUntil { loggedIn }
        // The session is stored under Ivan's user id. `!!` fails the test if sign-in stored
        // nothing.
        val session = store.getSession("@ivan:127.0.0.1")!!
        // The sign-in is a new device of Ivan's account, with its own token.
        assertEquals("@ivan:127.0.0.1", server.tokens[session.accessToken]?.userId)
        assertTrue(session.accessToken != "token-ivan" && session.deviceId != "DEVICEIVAN")
        // The homeserver URL comes from the stub server that pointAll set up.
        assertEquals(server.baseUrl, session.homeserverUrl)
    }

    @Test
    fun aWrongCodeShowsTheMappedError() {
        val (scene, state) = presenterScene()
        state().eventSink(`SonderAuthEvents$Login`("9991234567"))
        scene.waitUntil { state().screen is `SonderAuthScreen$Otp` && !state().isLoading }
        // The wrong code always differs from the issued one: 111111 is sent if the server issued
        // 000000, and 000000 otherwise.
        val wrong = if (issuedCode() == "000000") "111111" else "000000"
        state().eventSink(`SonderAuthEvents$VerifyOtp`(wrong))
        scene.waitUntil { state().errorMessage != null }
        assertEquals("Неверный номер или код. Попробуйте снова.", state().errorMessage)
        // After the error, the flow stays on the code screen so the user can try again.
        assertTrue(state().screen is `SonderAuthScreen$Otp`)
    }

    @Test
    fun anUnknownPhoneGoesOnToRegistrationWhichSignsIn() {
        val (scene, state) = presenterScene()
        state().eventSink(`SonderAuthEvents$Login`("9005550101"))
        // An unknown phone leads to registration, with the "+7" prefix added to the typed digits.
        scene.waitUntil { state().screen == `SonderAuthScreen$Register`("+79005550101") }
        scene.register("olga@example.org", "olga", "Анна Петрова")
        scene.waitUntil { state().screen is `SonderAuthScreen$Otp` && !state().isLoading }
        // Going back from the code screen returns to registration for the same phone number.
        state().eventSink(`SonderAuthEvents$Back`.INSTANCE)
        scene.frame()
        assertEquals(`SonderAuthScreen$Register`("+79005550101"), state().screen)
        // Registering a second time with the same data must still reach the code screen.
        // issuedCode then returns the code from this second request.
        scene.register("olga@example.org", "olga", "Анна Петрова")
        scene.waitUntil { state().screen is `SonderAuthScreen$Otp` && !state().isLoading }
        state().eventSink(`SonderAuthEvents$VerifyOtp`(issuedCode()))
        scene.waitUntil { state().importAction is AsyncAction.Success }
        // A successful import carries the new user id as a String.
        val userId = (state().importAction as AsyncAction.Success).data as String
        assertEquals("olga", server.users["+79005550101"]!!.username)
        assertEquals("Анна Петрова", server.sonder.profiles[userId]!!.displayName)
        // The stored session uses the token the server holds for the registered user.
        assertEquals(server.users["+79005550101"]!!.accessToken, store.getSession(userId)!!.accessToken)
    }
}
