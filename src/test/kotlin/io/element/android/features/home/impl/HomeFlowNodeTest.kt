package io.element.android.features.home.impl

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.Manifest
import androidx.activity.compose.ComposeSceneView
import app.sonder.stubserver.StubServerRule
import app.sonder.stubserver.rooms
import io.element.android.features.home.impl.sonder.contacts.PhoneBook
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import app.sonder.MainActivity
import app.sonder.SonderApplication
import io.element.android.features.standInClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.CreateRoomParameters
import org.gallarel.rustcomponents.sdk.RoomPreset
import org.gallarel.rustcomponents.sdk.RoomVisibility
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeFlowNodeTest {
    private val app get() = RuntimeEnvironment.getApplication() as SonderApplication
    @get:Rule val stub = StubServerRule()
    private val session = SessionData("@ivan:127.0.0.1", "DEVICE", "http://127.0.0.1", "token", null, null)

    private fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun ImageComposeScene.await(done: () -> Boolean) {
        repeat(200) { render(); if (done()) return; Thread.sleep(25) }
        error("never settled: ${nodes().flatMap { it.texts() }}")
    }

    /** The app started as Android starts it: the launcher activity and the screen it shows. */
    private fun start(): ImageComposeScene {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeSceneView).scene
    }

    private fun ImageComposeScene.click(text: String) {
        val at = nodes().first { text in it.texts() }.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, at)
        sendPointerEvent(PointerEventType.Release, at)
    }

    @Test
    fun homeShowsTheRoomListOfTheSdkClientAndContactsOpenAProfile() {
        val alice = stub.alice
        DatabaseSessionStore(app).addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        runBlocking { standInClient(alice.userId, stub.server.baseUrl).createRoom(CreateRoomParameters("Семья", false, false, RoomVisibility.PRIVATE, RoomPreset.PRIVATE_CHAT, null)) }
        PhoneBook.install("+79990000002" to "Боб")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val scene = start()
        scene.await { scene.nodes().any { "Семья" in it.texts() } }
        File("target/screens").mkdirs()
        File("target/screens/home.png").writeBytes(scene.render().encodeToData()!!.bytes)

        scene.click("Контакты")
        scene.await { scene.nodes().none { "Семья" in it.texts() } && scene.nodes().any { "Боб" in it.texts() && it.texts().any { t -> t.startsWith("был(а)") || t == "в сети" } } }
        scene.click("Боб")
        scene.await { scene.nodes().any { "Message" in it.texts() } && scene.nodes().any { "+79990000002" in it.texts() } }

        // The settings button pushes the logged-in flow's settings over home (their screens are drawn by the settings flow).
        scene.click("Настройки")
        scene.await { scene.nodes().none { "Контакты" in it.texts() } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // wide enough for the «Каналы» chip
    fun aDirectChatIsTitledWithThePhoneBookNameAndAChannelShowsUnderChannels() {
        val alice = stub.alice
        DatabaseSessionStore(app).addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        runBlocking {
            val client = standInClient(alice.userId, stub.server.baseUrl)
            client.createRoom(CreateRoomParameters(null, false, true, RoomVisibility.PRIVATE, RoomPreset.TRUSTED_PRIVATE_CHAT, listOf(stub.bob.userId)))
            stub.server.rooms.types[client.createRoom(CreateRoomParameters("Новости", false, false, RoomVisibility.PRIVATE, RoomPreset.PRIVATE_CHAT, null))] = "channel"
        }
        PhoneBook.install("+79990000002" to "Боб")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val scene = start()
        scene.await { scene.nodes().any { "Боб" in it.texts() } && scene.nodes().any { "Новости" in it.texts() } }
        scene.click("Каналы")
        scene.await { scene.nodes().none { "Боб" in it.texts() } && scene.nodes().any { "Новости" in it.texts() } && scene.nodes().any { "К" in it.texts() } }
    }

    @Test
    fun anInviteRowShowsWhoSentTheInvite() {
        val bob = stub.bob
        DatabaseSessionStore(app).addSession(SessionData(bob.userId, bob.deviceId, stub.server.baseUrl, bob.accessToken, null, null))
        runBlocking { standInClient(stub.alice.userId, stub.server.baseUrl).createRoom(CreateRoomParameters("Кружок", false, false, RoomVisibility.PRIVATE, RoomPreset.PRIVATE_CHAT, listOf(bob.userId))) }
        val scene = start()
        scene.await { scene.nodes().any { "Кружок" in it.texts() } && scene.nodes().flatMap { it.texts() }.any { it.endsWith("приглашает вас") } }
        File("target/screens").mkdirs()
        File("target/screens/home-invite-row.png").writeBytes(scene.render().encodeToData()!!.bytes)
    }

    @Test
    fun aBlankAccessTokenLogsOutToTheLogin() {
        val store = DatabaseSessionStore(app)
        store.addSession(session.copy(accessToken = ""))
        val scene = start()
        scene.await { scene.nodes().any { "Вход" in it.texts() } }
        assertNull(store.getSession(session.userId))
    }
}
