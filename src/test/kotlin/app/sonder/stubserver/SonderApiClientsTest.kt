/*
 * Exercises the Sonder REST clients against the per-test server: phone matching for contacts, a
 * presence-privacy cache that combines a peer's settings with the contact relation, and the
 * two-step email change. Where another account's app would set server state, the tests write it
 * directly through stub.server.
 */
package app.sonder.stubserver

import io.element.android.features.home.impl.sonder.contacts.SonderContactsMatchService
import io.element.android.features.home.impl.sonder.contacts.`SonderContactsMatchException$Unauthorized`
import io.element.android.features.preferences.impl.sonder.profile.SonderPresencePrivacyCache
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.features.preferences.impl.sonder.profile.`SonderProfileException$Api`
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import io.element.android.libraries.preferences.api.store.SonderPresencePrivacy
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SonderApiClientsTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun contactsMatchAnswersFromRegisteredPhones() {
        val service = SonderContactsMatchService()
        // One number is bob's registered phone written with spaces and dashes. The match is
        // expected to report it as sent, and the other number to land in notFound.
        val result = service.matchPhones(stub.alice.accessToken, arrayListOf("+7 999 000-00-02", "+79995550000"))
        assertEquals(listOf("@bob:sonder.test" to "+7 999 000-00-02"), result.matches.map { it.matrixUserId to it.phone })
        assertEquals(listOf("+79995550000"), result.notFound)
        // An unknown token is expected to raise the Unauthorized exception rather than return an
        // empty result.
        assertThrows(`SonderContactsMatchException$Unauthorized`::class.java) { service.matchPhones("expired", arrayListOf("1")) }
    }

    @Test
    fun presencePrivacyCacheReadsThePeersSettingsForTheSessionUser() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val alice = stub.alice
        DatabaseSessionStore(context).addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        val cache = SonderPresencePrivacyCache(RustMatrixClient(alice.userId, MainScope()), DatabaseSessionStore(context), SonderProfileApi())
        // Bob shows his last-seen time to contacts only (his settings, as his app would PATCH them),
        // and his phone book holds Alice, so Alice counts as his contact.
        stub.server.sonder.profileOf(stub.bob).settings["last_seen_visibility"] = JsonPrimitive("contacts")
        // This call records alice's phone in bob's book. It has to come before cache.get for
        // viewerIsContact to be true.
        SonderContactsMatchService().matchPhones(stub.bob.accessToken, arrayListOf(alice.phone))
        assertEquals(SonderPresencePrivacy(SonderLastSeenVisibility.Contacts, viewerIsContact = true), cache.get(stub.bob.userId))
    }

    @Test
    fun emailChangeChecksTheCodesTheServerIssued() {
        val api = SonderProfileApi()
        val token = stub.alice.accessToken
        // The address is mixed case, and the assertions below expect the server to lower-case it.
        val first = api.initiateEmailChange(token, "Alice@New.test")
        // A wrong code for the current address is rejected with error code AUTH_002, and the same
        // changeId still accepts the right code on the next line.
        val wrong = assertThrows(`SonderProfileException$Api`::class.java) { api.confirmCurrentEmail(token, first.changeId, "000000") }
        assertEquals("AUTH_002", wrong.code)
        // lastCode reads the newest code in the server log, so each read must follow the request
        // that issued that code.
        val second = api.confirmCurrentEmail(token, first.changeId, stub.lastCode())
        assertTrue(stub.server.logged.last().endsWith("sent to alice@new.test"))
        // The second step uses the changeId from the first step's answer and the code just sent to
        // the new address.
        assertEquals("alice@new.test", api.confirmNewEmail(token, second.changeId, stub.lastCode()).email)
        // A fresh GET shows that the change reached the server, not only the confirm response.
        val profile = SonderProfileApi.request("GET", "/profile", token, null, api::parseProfile)
        assertEquals("alice@new.test", profile.email)
        // Alice has set no display name: the server's null is no name, not the text "null".
        assertNull(profile.displayName)
    }
}
