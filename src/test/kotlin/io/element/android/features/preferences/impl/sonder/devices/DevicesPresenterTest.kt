/*
 * Tests DevicesPresenter against a stub Matrix server under Robolectric. Each test stores Alice's
 * session in DatabaseSessionStore, adds extra devices to the server, and composes the presenter in
 * an ImageComposeScene that keeps the latest DevicesState in a field. Events go through
 * state().eventSink. The waitUntil loop then renders frames until the state, or the semantics
 * tree, shows the expected result, and the server's device map is checked directly. The frame
 * clock and the state field are shared by the helpers, so start must run before state() is read.
 * One test renders DevicesNode instead and saves a PNG of the screen.
 */
package io.element.android.features.preferences.impl.sonder.devices

import android.os.Build
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.bumble.appyx.core.modality.BuildContext
import io.element.android.features.preferences.impl.`PreferencesFlowNode$resolve$devicesCallback$1`
import java.io.File
import androidx.compose.ui.ImageComposeScene
import app.sonder.stubserver.MatrixStore
import app.sonder.stubserver.StubServerRule
import io.element.android.features.login.impl.sonder.SonderAuthApi
import io.element.android.features.login.impl.sonder.SonderAuthFlow
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DevicesPresenterTest {
    @get:Rule val stub = StubServerRule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Virtual frame clock in nanoseconds, passed to render. It moves on 50 ms per frame, so delays
     * and animations in the composition advance apart from wall time.
     */
    private var frameTime = 0L
    /**
     * Latest state produced by the composition; it stays null until the first frame runs
     * present().
     */
    private var state: DevicesState? = null

    /** Alice's session on this device, her presenter composed in a scene; [others] are her other devices on the server. */
    private fun start(vararg others: MatrixStore.Device): ImageComposeScene {
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        // Each extra device goes into the server's map under its own id, so a device with the same
        // id is replaced.
        others.forEach { stub.server.matrix.devicesOf(alice)[it.deviceId] = it }
        val presenter = DevicesPresenter(
            RustMatrixClient(alice.userId, MainScope()), store,
            SonderMatrixDevicesService(context, BuildMeta("1.2.3", 123)), SonderDeviceSessionPolicyStore(context),
        )
        // The scene's content calls present() on every frame and keeps the result. start returns
        // only once loading has finished, so tests begin from the loaded list.
        return ImageComposeScene(400, 800) { state = presenter.present() }.also { it.waitUntil { !state().isLoading } }
    }

    /**
     * Throws if no frame has been composed yet, so it may only be read after start.
     */
    private fun state() = state!!

    @Test
    fun nodeShowsTheDevicesScreen() {
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        // The display name holds the marketing name that the screen is later expected to show;
        // last seen is now.
        stub.server.matrix.devicesOf(alice)["IPHONE"] = MatrixStore.Device("IPHONE", "Sonder 1.0 · iPhone 15 · iOS 17", System.currentTimeMillis())
        val presenter = DevicesPresenter(
            RustMatrixClient(alice.userId, MainScope()), store,
            SonderMatrixDevicesService(context, BuildMeta("1.2.3", 123)), SonderDeviceSessionPolicyStore(context),
        )
        val node = DevicesNode(BuildContext.root(null), listOf(`PreferencesFlowNode$resolve$devicesCallback$1` {}), presenter)
        // The node's view gets the Robolectric application as its LocalContext.
        val scene = ImageComposeScene(480, 800) { CompositionLocalProvider(LocalContext provides context) { node.View(Modifier) } }
        // Waits until some merged semantics node lists "iPhone 15" among its texts, meaning the
        // device row has been drawn.
        scene.waitUntil { scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }.any { "iPhone 15" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        File("target/screens").mkdirs()
        // Renders one more frame at the current virtual time and writes the encoded image; the !!
        // throws if encoding returns null.
        File("target/screens/devices.png").writeBytes(scene.render(frameTime).encodeToData()!!.bytes)
    }

    /**
     * Renders a frame and then checks the condition. It sleeps 20 ms between tries so coroutines
     * and stub-server work can progress, and fails with "timed out" after 10 seconds of wall time.
     */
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
     * Alice's device ids as the stub server holds them now, independent of what the presenter
     * shows.
     */
    private fun serverDevices() = stub.server.matrix.devicesOf(stub.alice).keys

    @Test
    fun listsRenamesAndLogsOutOneThenAllOthers() {
        val now = System.currentTimeMillis()
        // Two named clients, plus one service session with no display name whose id the presenter
        // must hide.
        val scene = start(
            MatrixStore.Device("IPHONE", "Sonder 1.0 · iPhone 15 · iOS 17", now),
            MatrixStore.Device("CHROME", "Sonder 1.0 · Chrome · Windows 11", now),
            MatrixStore.Device("sonder-auth-1", null, now),
        )
        // The current device comes first; the backend's own sessions are hidden.
        assertEquals(listOf("ALICEPHONE", "IPHONE", "CHROME"), state().devices.map { it.id })
        // Marketing names are taken from the display names, for example "Sonder 1.0 · iPhone 15 ·
        // iOS 17" gives "iPhone 15", while the Chrome session shows as "Sonder Web".
        assertEquals(listOf("iPhone 15", "Sonder Web"), state().otherDevices.map { it.displayInfo.marketingName })
        // This device is renamed on the homeserver on every load.
        val name = stub.server.matrix.devicesOf(stub.alice).getValue("ALICEPHONE").displayName!!
        // The name is the assertion message, so a failure prints the name the server actually
        // holds.
        assertTrue(name, name.startsWith("Sonder 1.2.3 · ") && name.endsWith(" · Android ${Build.VERSION.RELEASE}"))

        // Given the order asserted above, devices[1] is IPHONE; a logout first asks for
        // confirmation.
        state().eventSink(`DevicesEvent$LogoutDevice`(state().devices[1]))
        scene.waitUntil { state().logoutDeviceConfirmation?.id == "IPHONE" }
        state().eventSink(`DevicesEvent$ConfirmLogoutDevice`.INSTANCE)
        scene.waitUntil { state().devices.none { it.id == "IPHONE" } }
        // Only IPHONE is gone from the server.
        assertEquals(setOf("ALICEPHONE", "CHROME", "sonder-auth-1"), serverDevices())

        state().eventSink(`DevicesEvent$LogoutAllOtherDevices`.INSTANCE)
        scene.waitUntil { state().logoutAllOthersConfirmation }
        state().eventSink(`DevicesEvent$ConfirmLogoutAllOtherDevices`.INSTANCE)
        scene.waitUntil { state().otherDevices.isEmpty() }
        assertEquals(listOf("ALICEPHONE"), state().devices.map { it.id })
        // Only the shown devices are logged out: the hidden service session stays.
        assertEquals(setOf("ALICEPHONE", "sonder-auth-1"), serverDevices())
        // With this device alone, the screen warns to keep the secret phrase.
        assertTrue(state().showSecretPhraseWarning)
    }

    @Test
    fun aSecondSignInIsAnotherDeviceWhoseLogoutEndsItsToken() {
        // Alice signs in again elsewhere, through the auth routes that the login screen calls.
        val api = SonderAuthApi(0)
        // Starts a login with Alice's phone and verifies it with the last code the stub sent. The
        // Matrix session this returns is a new device with its own access token.
        val second = runBlocking { api.verify(SonderAuthFlow.LoginOtp(api.loginInitiate(stub.alice.phone).loginId!!), stub.lastCode()) }.matrix
        val scene = start()
        // Alice's new sign-in is her only other device.
        assertEquals(listOf(second.deviceId), state().otherDevices.map { it.id })
        state().eventSink(`DevicesEvent$LogoutDevice`(state().otherDevices.single()))
        scene.waitUntil { state().logoutDeviceConfirmation != null }
        state().eventSink(`DevicesEvent$ConfirmLogoutDevice`.INSTANCE)
        scene.waitUntil { state().otherDevices.isEmpty() }
        // After the logout, the stub server rejects the second session's token with 401 on GET
        // /devices.
        assertEquals(401, SonderMatrixDevicesService.openConnection(stub.server.baseUrl, "/devices", second.accessToken, "GET").responseCode)
    }

    @Test
    fun chosenAutoLogoutPeriodIsStoredAndLogsOutDevicesUnseenForLonger() {
        // One day in milliseconds, 86_400_000.
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        // OLD was last seen 48 hours ago, RECENT 12 hours ago, and UNSEEN has 0 for its last-seen
        // time.
        val scene = start(
            MatrixStore.Device("OLD", "Pixel 7 Android 14", now - 2 * day), MatrixStore.Device("RECENT", null, now - day / 2),
            MatrixStore.Device("UNSEEN", null, 0),
        )
        // Under the default month all stay.
        assertEquals(SonderDeviceAutoLogoutPeriod.ONE_MONTH, state().autoLogoutPeriod)
        assertEquals(setOf("ALICEPHONE", "OLD", "RECENT", "UNSEEN"), state().devices.map { it.id }.toSet())

        state().eventSink(`DevicesEvent$SelectAutoLogoutPeriod`(SonderDeviceAutoLogoutPeriod.ONE_DAY))
        scene.waitUntil { state().autoLogoutPeriod == SonderDeviceAutoLogoutPeriod.ONE_DAY }
        // A new store instance reads the saved period, so the choice was persisted outside the
        // presenter.
        assertEquals(SonderDeviceAutoLogoutPeriod.ONE_DAY, runBlocking { SonderDeviceSessionPolicyStore(context).autoLogoutPeriod.first() })

        // The reload applies the period: OLD, at 48 h, is past one day and is logged out, while
        // RECENT, at 12 h, stays.
        state().eventSink(`DevicesEvent$Load`.INSTANCE)
        scene.waitUntil { state().devices.none { it.id == "OLD" } }
        // A device the server gives no last-seen time for is not judged by the period.
        assertEquals(setOf("ALICEPHONE", "RECENT", "UNSEEN"), serverDevices())
    }
}
