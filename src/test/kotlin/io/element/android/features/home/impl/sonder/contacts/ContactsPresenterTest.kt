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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsPresenterTest {
    @get:Rule val stub = StubServerRule()

    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup()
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
        scene = ImageComposeScene(10, 10) {
            CompositionLocalProvider(LocalContext provides activity.get()) { state = presenter.present() }
        }
        scene.render()
    }

    private fun awaitState(done: (ContactsState) -> Boolean): ContactsState {
        repeat(200) {
            scene.render()
            if (done(state)) return state
            Thread.sleep(25)
        }
        return state
    }

    @After fun close() = scene.close()

    @Test
    fun listsMatchedContactsOnlineFirstAndFiltersBySearch() {
        val carol = stub.server.register(StubServer.User("+79990000003", null, "carol", "@carol:sonder.test", "tok-carol", "CAROLPHONE"))
        stub.server.matrix.presence[carol.userId] = MatrixStore.Presence("online", System.currentTimeMillis())
        PhoneBook.install("+7 999 000-00-02" to "Bob Work", "+7 999 000-00-03" to "Carol", "+7 900 123-45-67" to "Plumber")
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        present()
        state.eventSink(ContactsEvent.ScreenVisible)
        val listed = awaitState { it.contentMode == ContactsContentMode.Contacts }
        assertEquals(listOf("Carol" to MatrixUserPresence.Online, "Bob Work" to MatrixUserPresence.Offline), listed.contacts.map { it.phoneBookName to it.presence })
        state.eventSink(ContactsEvent.UpdateSearchQuery("bob"))
        assertEquals(listOf("Bob Work"), awaitState { it.searchQuery == "bob" }.contacts.map { it.phoneBookName })
        state.eventSink(ContactsEvent.UpdateSearchQuery("00-03"))
        assertEquals(listOf("Carol"), awaitState { it.searchQuery == "00-03" }.contacts.map { it.phoneBookName })
        state.eventSink(ContactsEvent.SelectContact(state.contacts.single()))
        assertEquals("@carol:sonder.test", awaitState { it.openUserProfileTarget != null }.openUserProfileTarget)
    }

    @Test
    fun asksForContactsAccessAndLoadsOnceGranted() {
        PhoneBook.install("+79990000002" to "Bob")
        present()
        state.eventSink(ContactsEvent.ScreenVisible)
        assertEquals(ContactsContentMode.NeedsPermission, awaitState { it.contentMode == ContactsContentMode.NeedsPermission }.contentMode)
        state.eventSink(ContactsEvent.RequestContactsAccess)
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(activity.get()).lastRequestedPermission.requestedPermissions.toList())
        // The user allows it in the system dialog; the activity resumes.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        activity.pause().resume()
        assertEquals(listOf("Bob"), awaitState { it.contentMode == ContactsContentMode.Contacts }.contacts.map { it.phoneBookName })
    }
}
