/*
 * Starts the app through MainActivity with a session stored for a StubServerRule user and checks
 * the home screen. It covers the room list built from rooms created with a separate SDK client,
 * and the contacts tab fed by PhoneBook entries and the contacts permission. It also covers the
 * channel chip, invite rows with accept, decline and decline-and-block, and logout on a blank
 * access token. Every check polls the rendered semantics through await, so it waits out the
 * background sync that fills the screen. Two tests write PNG screenshots under target/screens.
 */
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
import io.element.android.features.ignoredUsers
import io.element.android.features.standInClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
    /**
     * Used only by the blank-token test, which needs no server.
     */
    private val session = SessionData("@ivan:127.0.0.1", "DEVICE", "http://127.0.0.1", "token", null, null)

    private fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Makes up to 200 rounds of render, check and 25 ms sleep. On timeout the error lists every
     * text on screen to show what appeared instead.
     */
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
        // first throws NoSuchElementException when no node carries the text. The tap lands on the
        // centre of the first match.
        val at = nodes().first { text in it.texts() }.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, at)
        sendPointerEvent(PointerEventType.Release, at)
    }

    @Test
    fun homeShowsTheRoomListOfTheSdkClientAndContactsOpenAProfile() {
        val alice = stub.alice
        // The stored session uses the stub user's device, token and the stub server's base URL.
        // The app therefore syncs from the same server the test client writes to.
        DatabaseSessionStore(app).addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        // The room is created before start(), so it is already on the server when the app first
        // syncs.
        runBlocking { standInClient(alice.userId, stub.server.baseUrl).createRoom(CreateRoomParameters("Семья", false, false, RoomVisibility.PRIVATE, RoomPreset.PRIVATE_CHAT, null)) }
        PhoneBook.install("+79990000002" to "Боб")
        // The number-to-name entry and the READ_CONTACTS grant are both in place before launch, so
        // the contacts tab can show the named contact without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val scene = start()
        scene.await { scene.nodes().any { "Семья" in it.texts() } }
        File("target/screens").mkdirs()
        // The scene is rendered once more and its image encoded; the !! fails if encoding returns
        // null.
        File("target/screens/home.png").writeBytes(scene.render().encodeToData()!!.bytes)

        scene.click("Контакты")
        // The room list must be gone and the contact's row must show a presence text: either one
        // starting with «был(а)» or exactly «в сети».
        scene.await { scene.nodes().none { "Семья" in it.texts() } && scene.nodes().any { "Боб" in it.texts() && it.texts().any { t -> t.startsWith("был(а)") || t == "в сети" } } }
        scene.click("Боб")
        // The contact's profile is recognised by a «Message» text together with the contact's
        // phone number.
        scene.await { scene.nodes().any { "Message" in it.texts() } && scene.nodes().any { "+79990000002" in it.texts() } }

        // The settings button pushes the logged-in flow's settings over home (their screens are drawn by the settings flow).
        scene.click("Настройки")
        // The «Контакты» tab disappearing shows that settings now covers home.
        scene.await { scene.nodes().none { "Контакты" in it.texts() } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // wide enough for the «Каналы» chip
    fun aDirectChatIsTitledWithThePhoneBookNameAndAChannelShowsUnderChannels() {
        val alice = stub.alice
        DatabaseSessionStore(app).addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        runBlocking {
            val client = standInClient(alice.userId, stub.server.baseUrl)
            // The direct chat has no name and invites stub.bob, so its row title must come from
            // the phone book entry.
            client.createRoom(CreateRoomParameters(null, false, true, RoomVisibility.PRIVATE, RoomPreset.TRUSTED_PRIVATE_CHAT, listOf(stub.bob.userId)))
            // The second room's id, as createRoom returns it, is recorded in the stub server's
            // room types as "channel".
            stub.server.rooms.types[client.createRoom(CreateRoomParameters("Новости", false, false, RoomVisibility.PRIVATE, RoomPreset.PRIVATE_CHAT, null))] = "channel"
        }
        PhoneBook.install("+79990000002" to "Боб")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val scene = start()
        scene.await { scene.nodes().any { "Боб" in it.texts() } && scene.nodes().any { "Новости" in it.texts() } }
        scene.click("Каналы")
        // After the chip is tapped, the direct chat is hidden, the channel stays, and a node whose
        // text is exactly «К» appears.
        scene.await { scene.nodes().none { "Боб" in it.texts() } && scene.nodes().any { "Новости" in it.texts() } && scene.nodes().any { "К" in it.texts() } }
    }

    @Test
    fun contactsAllowedInTheSessionRetitleADirectChat() {
        val alice = stub.alice
        DatabaseSessionStore(app).addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        runBlocking {
            standInClient(alice.userId, stub.server.baseUrl)
                .createRoom(CreateRoomParameters(null, false, true, RoomVisibility.PRIVATE, RoomPreset.TRUSTED_PRIVATE_CHAT, listOf(stub.bob.userId)))
        }
        PhoneBook.install("+79990000002" to "Боб")
        val scene = start()
        // Without the contacts permission, the direct chat's row shows stub.bob's Matrix user id.
        scene.await { scene.nodes().any { stub.bob.userId in it.texts() } }
        scene.click("Контакты")
        scene.await { scene.nodes().any { "Разрешить доступ" in it.texts() } }
        // The permission is granted before the button is tapped, so it is already held when the
        // button acts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        scene.click("Разрешить доступ")
        scene.await { scene.nodes().any { "Боб" in it.texts() } }
        scene.click("Чаты")
        // Back on the chats tab, the same row shows the phone book name and the user id is gone.
        scene.await { scene.nodes().any { "Боб" in it.texts() } && scene.nodes().none { stub.bob.userId in it.texts() } }
    }

    /** Clicks [label] in the row titled [row]: the first such button below the title. */
    private fun ImageComposeScene.clickIn(row: String, label: String) {
        // Takes the top of the first node carrying the row title. The nearest label strictly below
        // it is tapped, and minBy throws if none lies below.
        val top = nodes().first { row in it.texts() }.boundsInRoot.top
        val at = nodes().filter { label in it.texts() && it.boundsInRoot.top > top }.minBy { it.boundsInRoot.top }.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, at)
        sendPointerEvent(PointerEventType.Release, at)
    }

    @Test
    fun inviteRowsShowTheSenderAndAreAcceptedDeclinedOrDeclinedWithABlock() {
        val bob = stub.bob
        // The app signs in as stub.bob, while a separate client of stub.alice creates three rooms
        // that invite stub.bob.
        DatabaseSessionStore(app).addSession(SessionData(bob.userId, bob.deviceId, stub.server.baseUrl, bob.accessToken, null, null))
        val alice = standInClient(stub.alice.userId, stub.server.baseUrl)
        // Destructures the three room ids in list order.
        val (circle, neighbours, spam) = runBlocking {
            listOf("Кружок", "Соседи", "Спам").map { alice.createRoom(CreateRoomParameters(it, false, false, RoomVisibility.PRIVATE, RoomPreset.PRIVATE_CHAT, listOf(bob.userId))) }
        }
        val scene = start()
        // Waits until the last room's row is shown and exactly three texts end with «приглашает
        // вас».
        scene.await { scene.nodes().any { "Спам" in it.texts() } && scene.nodes().flatMap { it.texts() }.count { it.endsWith("приглашает вас") } == 3 }
        File("target/screens").mkdirs()
        File("target/screens/home-invite-row.png").writeBytes(scene.render().encodeToData()!!.bytes)
        // A second SDK client of the app's user reads memberships from the server, apart from what
        // the screen shows.
        val own = standInClient(bob.userId, stub.server.baseUrl)
        fun membership(room: String) = own.getRoom(room)!!.membership()

        scene.clickIn("Кружок", "Принять")
        // Accepting must both join the room on the server and drop the invite rows to two.
        scene.await { membership(circle) == Membership.JOINED && scene.nodes().flatMap { it.texts() }.count { it.endsWith("приглашает вас") } == 2 }
        scene.clickIn("Соседи", "Отклонить")
        scene.await { scene.nodes().any { "Отклонить и заблокировать" in it.texts() } }
        scene.click("Отклонить") // the menu's, above the rows
        scene.await { membership(neighbours) == Membership.LEFT && scene.nodes().none { "Соседи" in it.texts() } }
        // A plain decline leaves the inviter out of the ignored users. The decline-and-block path
        // below must add them.
        assertTrue(stub.alice.userId !in ignoredUsers(bob.userId))
        scene.clickIn("Спам", "Отклонить")
        scene.await { scene.nodes().any { "Отклонить и заблокировать" in it.texts() } }
        scene.click("Отклонить и заблокировать")
        scene.await { membership(spam) == Membership.LEFT && scene.nodes().none { "Спам" in it.texts() } }
        assertTrue(stub.alice.userId in ignoredUsers(bob.userId))
    }

    @Test
    fun aBlankAccessTokenLogsOutToTheLogin() {
        val store = DatabaseSessionStore(app)
        // A session whose access token is empty.
        store.addSession(session.copy(accessToken = ""))
        val scene = start()
        scene.await { scene.nodes().any { "Вход" in it.texts() } }
        // The app returns to sign-in and also removes the stored session, so getSession answers
        // null for that user.
        assertNull(store.getSession(session.userId))
    }
}
