/*
 * Tests single settings screens on their own, each built from its node or view with hand-made
 * dependencies instead of the app graph, in a headless Compose scene whose LocalContext is a
 * Robolectric activity. About is checked for its version line and the intent its privacy-policy
 * entry starts. Advanced is wired to a SonderUserSettingsSync talking to the stub server, and a
 * choice made there must reach both the server and local preferences. Root is rendered from a
 * fixed state while its callbacks and events are recorded. The last test checks that
 * SonderPreferencesBackHandler's canPop follows its check.
 */
package io.element.android.features.preferences.impl

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.bumble.appyx.core.modality.BuildContext
import io.element.android.features.preferences.impl.about.AboutNode
import io.element.android.features.preferences.impl.about.AboutPresenter
import io.element.android.features.preferences.impl.root.DefaultVersionFormatter
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import app.sonder.stubserver.StubServerRule
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsPresenter
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.features.preferences.impl.sonder.profile.SonderUserSettingsSync
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import io.element.android.features.preferences.impl.root.PreferencesRootEvents
import io.element.android.features.preferences.impl.sonder.`SonderPreferencesBackHandler$MetroFactory`
import io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler
import io.element.android.features.preferences.impl.root.PreferencesRootState
import io.element.android.features.preferences.impl.root.PreferencesRootView
import io.element.android.libraries.matrix.api.core.DeviceId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.user.MatrixUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule val stub = StubServerRule()
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh activity that has
     * been set up.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Passed to the client and the sync, and cancelled in tearDown so their coroutines stop when
     * the test ends.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Sleeps before each render, unlike the other helpers, and fails with "timed out" after 10
     * seconds.
     */
    private fun ImageComposeScene.waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            render()
        }
    }

    private fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
    private fun ImageComposeScene.texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Clicks the first node with an entry exactly equal to the label, then renders once.
     */
    private fun ImageComposeScene.click(label: String) {
        val center = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, Offset(center.x, center.y))
        sendPointerEvent(PointerEventType.Release, Offset(center.x, center.y))
        render()
    }

    @Test
    fun aboutShowsTheVersionLineAndOpensThePrivacyPolicy() {
        // The formatter is given version "2.4.1" and code 241, which gives the "Версия 2.4.1
        // (241)" line asserted below.
        val formatter = DefaultVersionFormatter(AndroidStringProvider(activity.resources), BuildMeta("2.4.1", 241))
        val node = AboutNode(BuildContext.root(null), listOf(`PreferencesFlowNode$resolve$callback$3`()), AboutPresenter(0), formatter)
        val scene = ImageComposeScene(480, 800) { CompositionLocalProvider(LocalContext provides activity) { node.View(Modifier) } }
        scene.render()
        // The failure message is the full list of texts on screen.
        assertTrue(scene.texts().toString(), "Версия 2.4.1 (241)" in scene.texts())
        File("target/screens").mkdirs()
        File("target/screens/settings-about.png").writeBytes(scene.render().encodeToData()!!.bytes)
        scene.click("Политика конфиденциальности")
        // Reads the intent the click started. If nothing was started this is null, and reading
        // `.action` throws.
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://legal.example/privacy.html", intent.dataString)
    }

    @Test
    fun advancedLastSeenChoiceIsStoredAndSentToTheServer() {
        val alice = stub.alice
        // Alice's stub session is stored so the sync can find it.
        val sessions = DatabaseSessionStore(activity).apply {
            addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        }
        val appPrefs = DefaultAppPreferencesStore(activity)
        // The sync gets a client for alice on the test scope, together with the session store, app
        // and session preferences, and the foreground service.
        val sync = SonderUserSettingsSync(
            RustMatrixClient(alice.userId, scope), sessions, SonderProfileApi(), appPrefs,
            DefaultSessionPreferencesStore(activity, alice.userId), DefaultAppForegroundStateService(activity.application), scope,
        )
        val node = AdvancedSettingsNode(BuildContext.root(null), emptyList(), AdvancedSettingsPresenter(appPrefs, sync))
        val scene = ImageComposeScene(480, 800) { CompositionLocalProvider(LocalContext provides activity) { node.View(Modifier) } }
        scene.render()
        // The choice is sent to the server in the background, so the test waits on the server's
        // copy, then checks the local store.
        scene.click("Никто")
        scene.waitUntil { stub.server.sonder.profileOf(alice).settings["last_seen_visibility"] == JsonPrimitive("nobody") }
        assertEquals(SonderLastSeenVisibility.Nobody, runBlocking { appPrefs.getLastSeenVisibility().first() })
    }

    @Test
    fun rootListsItsEntriesAndAClickNavigates() {
        val opened = mutableListOf<String>()
        val events = mutableListOf<PreferencesRootEvents>()
        // Advanced, notifications and bug report are on and lock screen is off, which sets which
        // entries are expected below.
        val state = PreferencesRootState(
            myUser = MatrixUser(UserId("@alice:sonder.test"), "Alice"), version = "Версия 2.4.1 (241)", deviceId = DeviceId("ALICEPHONE"),
            isMultiAccountEnabled = false, otherSessions = emptyList(), showSecureBackup = false, accountManagementUrl = null,
            showAnalyticsSettings = false, showAdvancedSettings = true, showDeveloperSettings = false, canReportBug = true,
            showNotificationSettings = true, showLockScreenSettings = false, showBlockedUsersItem = false, nbOfBlockedUsers = 0,
            snackbarMessage = null, eventSink = { events += it },
        )
        val scene = ImageComposeScene(480, 1000) {
            CompositionLocalProvider(LocalContext provides activity) {
                // Only four callbacks record a name. Every other entry gets an empty lambda or
                // null.
                PreferencesRootView(
                    state, onBackClick = {}, onAddAccountClick = {}, onLockScreenSettingsClick = {}, followUserInMatrixTo = {},
                    onOpenSonderAccount = {}, showReportBugPrompt = { opened += "bug" }, showSignOutPrompt = {}, onAnalyticsClick = {},
                    onOpenSonderAbout = { opened += "about" }, onOpenDeveloperSettings = {}, onOpenAbout = {},
                    ropenNotificationsSettings = { opened += "notifications" }, onOpenRageShake = null, onOpenPushProviderSettings = null,
                    onOpenEnableNotifications = {}, onOpenSecureBackup = {}, onOpenUserProfile = { opened += "profile" },
                    onBlockedUsersClick = {}, onAdvancedSettingsClick = { opened += "advanced" }, onOpenSonderSettings = {},
                    onOpenSonderSupport = {}, displayBackButton = true,
                )
            }
        }
        scene.render()
        // parentFile.mkdirs creates the screens folder in case no earlier test has.
        File("target/screens/settings-root.png").apply { parentFile.mkdirs() }.writeBytes(scene.render().encodeToData()!!.bytes)
        val texts = scene.texts()
        for (entry in listOf("Настройки", "Alice", "Дополнительно", "Уведомления", "Сообщить об ошибке", "О приложении")) assertTrue(entry, entry in texts)
        // The lock-screen entry is hidden because showLockScreenSettings is false.
        assertTrue("Блокировка экрана" !in texts)
        scene.click("О приложении")
        scene.click("Дополнительно")
        scene.click("Alice")
        // The version row's merged text is the version and the device id joined by a newline.
        scene.click("Версия 2.4.1 (241)\nALICEPHONE")
        // Names are recorded in click order. The version click adds none, because it sends an
        // event through eventSink instead.
        assertEquals(listOf("about", "advanced", "profile"), opened)
        assertEquals(listOf<PreferencesRootEvents>(PreferencesRootEvents.OnVersionInfoClick), events)
    }

    @Test
    fun backHandlerCanPopOnlyOnceItsCheckSaysSo() {
        // The handler is taken from its factory's INSTANCE.
        val handler = `SonderPreferencesBackHandler$MetroFactory`.INSTANCE.invoke() as SonderPreferencesBackHandler
        // With no check set, canPop is false after refresh.
        handler.refresh()
        assertEquals(false, handler.canPop.value)
        var depth = 2
        // The check reads `depth` when it runs, and refresh is called after each change before
        // canPop is read.
        handler.canPopCheck = { depth > 1 }
        handler.refresh()
        assertEquals(true, handler.canPop.value)
        depth = 1
        handler.refresh()
        // Depth 1 is not greater than 1, so canPop goes back to false.
        assertEquals(false, handler.canPop.value)
    }
}
