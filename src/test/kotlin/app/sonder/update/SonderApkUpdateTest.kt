/*
 * Tests the in-app APK update flow against the per-test server. publish() uploads an APK body with
 * its version data. Compose scenes then drive SonderApkUpdateHost and SonderApkUpdateDialog by
 * rendering, reading semantics text and sending taps. Other tests call SonderApkUpdateManager
 * directly to check the reported states, the checksum rejection, and that version code 0 yields
 * Idle.
 */
package app.sonder.update

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.sonder.stubserver.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SonderApkUpdateTest {
    @get:Rule val stub = StubServerRule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A deterministic 200,000-byte body, so the file the updater saves can be compared byte for
     * byte with what was published.
     */
    private val apk = ByteArray(200_000) { (it * 31).toByte() }

    private fun publish(versionCode: Int, mandatory: Boolean) {
        // The version code, version name and mandatory flag travel as query parameters, and the
        // APK bytes as the POST body.
        val connection = URL("${stub.server.baseUrl}/api/v1/update/apk?version_code=$versionCode&version_name=1.$versionCode&mandatory=$mandatory")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(apk) }
        assertEquals(200, connection.responseCode)
    }

    /**
     * Collects every text on screen with the centre of its node's bounds, so a tap can be aimed at
     * a label.
     */
    private fun ImageComposeScene.texts() = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node.boundsInRoot.center } }

    /**
     * Polls for up to 10 seconds, rendering every 20 ms so that background work shows up in the
     * scene. Throws IllegalStateException "timed out" if the condition never holds.
     */
    private fun ImageComposeScene.waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            render()
            Thread.sleep(20)
        }
    }

    private fun ImageComposeScene.tap(at: Offset) {
        sendPointerEvent(PointerEventType.Press, at)
        sendPointerEvent(PointerEventType.Release, at)
        render()
    }

    @Test
    fun mandatoryUpdateIsOfferedUndismissableThenDownloadedCheckedAndInstalled() {
        publish(7, mandatory = true)
        val scene = ImageComposeScene(480, 800) { CompositionLocalProvider(LocalContext provides context) { SonderApkUpdateHost() } }
        scene.waitUntil { scene.texts().any { it.first == "Требуется обновление" } }
        assertFalse(scene.texts().any { it.first == "Позже" })
        // A tap at (5, 5) falls outside the dialog, and the mandatory dialog must stay open
        // afterwards.
        scene.tap(Offset(5f, 5f))
        assertTrue(scene.texts().any { it.first == "Требуется обновление" })
        File("target/screens").mkdirs()
        File("target/screens/update-mandatory.png").writeBytes(scene.render().encodeToData()!!.bytes)

        scene.tap(scene.texts().first { it.first == "Обновить" }.second)
        // An installer session appears only after download and check. The saved file is expected
        // in the cache dir, named by version code 7.
        scene.waitUntil { context.packageManager.packageInstaller.allSessions.isNotEmpty() }
        assertEquals(apk.toList(), File(context.cacheDir, "updates/sonder-7.apk").readBytes().toList())
        // No text remains at the end, so the dialog closes once the install has started.
        scene.waitUntil { scene.texts().isEmpty() }
    }

    @Test
    fun anOptionalUpdateIsDismissedByATapOutside() {
        var dismissed = false
        val manifest = SonderApkUpdateManifest(8, "1.8", "${stub.server.baseUrl}/api/v1/update/apk/8.apk")
        val scene = ImageComposeScene(480, 800) {
            // The dialog gets the Available state directly, and its third argument is the callback
            // that the outside tap must trigger.
            CompositionLocalProvider(LocalContext provides context) { SonderApkUpdateDialog(SonderApkUpdateState.Available(manifest), {}, { dismissed = true }) }
        }
        scene.waitUntil { scene.texts().any { it.first == "Позже" } }
        scene.tap(Offset(5f, 5f))
        assertTrue(dismissed)
    }

    @Test
    fun aBadChecksumFailsWithoutInstalling() = runBlocking {
        publish(3, mandatory = false)
        val states = mutableListOf<SonderApkUpdateState>()
        // States arrive through the callback: Checking first, then Available last.
        SonderApkUpdateManager(context).checkForUpdate { states += it }
        val offered = (states.last() as SonderApkUpdateState.Available).manifest
        assertEquals(SonderApkUpdateState.Checking, states.first())

        // A sha256 of 64 zero hex digits does not match the published body, so the result is
        // Failed, with no installer session and the downloaded file removed.
        SonderApkUpdateManager(context).downloadAndInstall(offered.copy(sha256 = "00".repeat(32))) { states += it }
        assertTrue(states.last() is SonderApkUpdateState.Failed)
        assertTrue(context.packageManager.packageInstaller.allSessions.isEmpty())
        assertFalse(File(context.cacheDir, "updates/sonder-3.apk").exists())
    }

    @Test
    fun theInstalledVersionIsNotOffered() = runBlocking {
        publish(0, mandatory = true)
        var last: SonderApkUpdateState? = null
        SonderApkUpdateManager(context).checkForUpdate { last = it }
        assertEquals(SonderApkUpdateState.Idle, last)
    }
}
