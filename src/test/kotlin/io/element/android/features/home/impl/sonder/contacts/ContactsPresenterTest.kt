/*
 * Runs ContactsPresenter with real stores and services against the stub server. PhoneBook supplies
 * the device contacts, and Robolectric shadows grant or deny READ_CONTACTS. present() builds the
 * presenter and renders ContactsView once, so contacts, permissions and server state must be
 * arranged before it is called. awaitState then re-renders until its predicate holds. The tests
 * cover matching, ordering and search, the permission request flow, and last-seen text under a
 * peer's privacy setting.
 */
package io.element.android.features.home.impl.sonder.contacts

import android.Manifest
import android.app.Activity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalContext
import app.sonder.stubserver.MatrixStore
import app.sonder.stubserver.StubServer
import app.sonder.stubserver.StubServerRule
import io.element.android.features.preferences.impl.sonder.profile.SonderPresencePrivacyCache
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderContactDisplayNameStore
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContactsPresenterTest {
    @get:Rule val stub = StubServerRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The activity is built with setup() and kept as a controller, so the permission test can
     * pause and resume it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup()
    /**
     * Rewritten on every render with the presenter's output.
     */
    private lateinit var state: ContactsState
    private lateinit var scene: ImageComposeScene

    private fun present() {
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        val client = RustMatrixClient(alice.userId, MainScope())
        val presenter = ContactsPresenter(
            client, store, PhoneContactsReader(context), SonderContactsMatchService(), SonderMatrixPresenceService(),
            SonderPresencePrivacyCache(client, store, SonderProfileApi()), SonderContactsSessionCache(),
            SonderContactDirectory(DefaultSonderContactDisplayNameStore(context)),
            DefaultPermissionsPresenter.Factory { DefaultPermissionsPresenter(it) },
        )
        // The tab as the app shows it: the view over the presenter's state (the view reports itself visible).
        scene = ImageComposeScene(400, 800) {
            // The activity is provided as LocalContext, so the permission request reaches it. The
            // state that is captured is the same value the view draws.
            CompositionLocalProvider(LocalContext provides activity.get()) { ContactsView(presenter.present().also { state = it }) }
        }
        // The first render starts the presenter.
        scene.render()
    }

    /**
     * After up to 200 renders, 25 ms apart, it returns the last state even if done never held, so
     * the caller's assertion reports the actual value.
     */
    private fun awaitState(done: (ContactsState) -> Boolean): ContactsState {
        repeat(200) {
            scene.render()
            if (done(state)) return state
            Thread.sleep(25)
        }
        return state
    }

    /**
     * Every test calls present(), so the scene is initialised by the time this runs.
     */
    @After fun close() = scene.close()

    @Test
    fun listsMatchedContactsOnlineFirstAndFiltersBySearch() {
        // Carol's number +79990000003 matches the book entry written "+7 999 000-00-03". "Plumber"
        // has no account and must not be listed.
        val carol = stub.server.register(StubServer.User("+79990000003", null, "carol", "@carol:sonder.test", "tok-carol", "CAROLPHONE"))
        // Only Carol is online, so she is listed ahead of "Bob Work", who has no presence entry
        // and comes out Offline.
        stub.server.matrix.presence[carol.userId] = MatrixStore.Presence("online", System.currentTimeMillis())
        PhoneBook.install("+7 999 000-00-02" to "Bob Work", "+7 999 000-00-03" to "Carol", "+7 900 123-45-67" to "Plumber")
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        present()
        val listed = awaitState { it.contentMode == ContactsContentMode.Contacts }
        assertEquals(listOf("Carol" to MatrixUserPresence.Online, "Bob Work" to MatrixUserPresence.Offline), listed.contacts.map { it.phoneBookName to it.presence })
        File("target/screens").mkdirs()
        File("target/screens/contacts.png").writeBytes(scene.render().encodeToData()!!.bytes)
        // "bob" matches the phone-book name. "00-03" matches Carol's number as it is formatted in
        // the book.
        state.eventSink(ContactsEvent.UpdateSearchQuery("bob"))
        assertEquals(listOf("Bob Work"), awaitState { it.searchQuery == "bob" }.contacts.map { it.phoneBookName })
        state.eventSink(ContactsEvent.UpdateSearchQuery("00-03"))
        assertEquals(listOf("Carol"), awaitState { it.searchQuery == "00-03" }.contacts.map { it.phoneBookName })
        // Selecting the single remaining contact sets openUserProfileTarget to her Matrix user id.
        state.eventSink(ContactsEvent.SelectContact(state.contacts.single()))
        assertEquals("@carol:sonder.test", awaitState { it.openUserProfileTarget != null }.openUserProfileTarget)
    }

    @Test
    fun asksForContactsAccessAndLoadsOnceGranted() {
        // READ_CONTACTS is not granted, so the first state settles on NeedsPermission.
        PhoneBook.install("+79990000002" to "Bob")
        present()
        assertEquals(ContactsContentMode.NeedsPermission, awaitState { it.contentMode == ContactsContentMode.NeedsPermission }.contentMode)
        state.eventSink(ContactsEvent.RequestContactsAccess)
        // The shadow activity records the request the presenter made, which must be READ_CONTACTS
        // alone.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(activity.get()).lastRequestedPermission.requestedPermissions.toList())
        // The user allows it in the system dialog; the activity resumes.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Pausing and resuming the activity is what makes the presenter read the contacts once the
        // permission is granted.
        activity.pause().resume()
        assertEquals(listOf("Bob"), awaitState { it.contentMode == ContactsContentMode.Contacts }.contacts.map { it.phoneBookName })
    }

    @Test
    fun lastSeenFollowsThePeersPrivacySetting() {
        // 5 * 60_000 ms = 300 000 ms, five minutes before now.
        val fiveMinutesAgo = System.currentTimeMillis() - 5 * 60_000L
        val carol = stub.server.register(StubServer.User("+79990000003", null, "carol", "@carol:sonder.test", "tok-carol", "CAROLPHONE"))
        listOf(stub.bob, carol).forEach { stub.server.matrix.presence[it.userId] = MatrixStore.Presence("offline", fiveMinutesAgo) }
        // Bob shows his last-seen time to nobody; Carol to everyone.
        stub.server.sonder.profileOf(stub.bob).settings["last_seen_visibility"] = JsonPrimitive("nobody")
        PhoneBook.install("+79990000002" to "Bob", "+79990000003" to "Carol")
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        present()
        val status = awaitState { it.contentMode == ContactsContentMode.Contacts }.contacts.associate {
            it.phoneBookName to statusText(it.presence == MatrixUserPresence.Online, it.lastActiveAt, it.peerLastSeenVisibility, it.viewerIsContactOfPeer)
        }
        assertEquals(mapOf("Bob" to "был(а) недавно", "Carol" to "был(а) 5 мин. назад"), status)
    }
}
