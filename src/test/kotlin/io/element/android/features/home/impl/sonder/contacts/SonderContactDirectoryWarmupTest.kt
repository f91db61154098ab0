/*
 * Tests SonderContactDirectoryWarmup.sync, which reads the PhoneBook contacts, matches their
 * numbers on the stub server, and fills the session cache and the contact directory. Both are
 * fields shared between the warmup and the assertions, so the assertions see what sync wrote. One
 * test shows a large book is matched in batches and that a match keeps its phone-book name and
 * number; the other shows nothing is read without READ_CONTACTS.
 */
package io.element.android.features.home.impl.sonder.contacts

import android.Manifest
import app.sonder.stubserver.StubServerRule
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderContactDisplayNameStore
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SonderContactDirectoryWarmupTest {
    @get:Rule val stub = StubServerRule()

    private val context = RuntimeEnvironment.getApplication()
    private val directory = SonderContactDirectory(DefaultSonderContactDisplayNameStore(context))
    private val cache = SonderContactsSessionCache()

    /**
     * Stores alice's session and builds a fresh warmup over the shared directory and cache.
     */
    private fun warmup(): SonderContactDirectoryWarmup {
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        return SonderContactDirectoryWarmup(
            RustMatrixClient(alice.userId, MainScope()), store, PhoneContactsReader(context),
            SonderContactsMatchService(), directory, cache, context,
        )
    }

    @Test
    fun matchesTheWholePhoneBookFiveHundredNumbersARequest() = runBlocking {
        // 1200 numbers: the server takes at most 500 a request, and Bob's number is in the last batch.
        val strangers = (0 until 1199).map { "+7 900 ${it.toString().padStart(7, '0')}" to "Stranger $it" }
        PhoneBook.install(*(strangers + ("+7 (999) 000-00-02" to "Bobby")).toTypedArray())
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        warmup().sync()
        // Only Bob has an account, so the strangers produce no entries.
        assertEquals(listOf("@bob:sonder.test" to "Bobby"), cache.allContacts.map { it.matrixUserId to it.phoneBookName })
        // The direct chat with Bob is titled with his phone-book name.
        assertEquals("Bobby", SonderDirectChatDisplayName.cleanedPersonName(directory.namesByMatrixUserId["@bob:sonder.test"]))
        // The phone comes back exactly as written in the book, brackets and dashes included.
        assertEquals("+7 (999) 000-00-02", DefaultSonderContactPhoneDirectory(cache).phone("@bob:sonder.test"))
    }

    @Test
    fun withoutContactsPermissionNothingIsRead() = runBlocking {
        PhoneBook.install("+79990000002" to "Bobby")
        // With the permission denied, sync leaves both the cache and the directory empty.
        shadowOf(context).denyPermissions(Manifest.permission.READ_CONTACTS)
        warmup().sync()
        assertTrue(cache.allContacts.isEmpty() && directory.namesByMatrixUserId.isEmpty())
    }
}
