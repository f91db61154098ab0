/*
 * Checks three Matrix-facing services against the server that StubServerRule starts for each test
 * and seeds with alice and bob. The services cover presence writes and batch reads, the device
 * list with renaming and logout, and a room history cutoff that must survive wiped local
 * preferences.
 */
package app.sonder.stubserver

import io.element.android.features.home.impl.sonder.contacts.MatrixUserPresence
import io.element.android.features.home.impl.sonder.contacts.SonderMatrixPresenceService
import io.element.android.features.preferences.impl.sonder.devices.SonderMatrixDevicesService
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MatrixClientsTest {
    @get:Rule val stub = StubServerRule()
    /**
     * A getter rather than a stored value, because the server and its port exist only after the
     * rule's before() has run.
     */
    private val hs get() = stub.server.baseUrl

    @Test
    fun presenceSetByOneUserIsReadByAnother() {
        val service = SonderMatrixPresenceService()
        assertTrue(service.setPresence(stub.alice.userId, MatrixUserPresence.Online, stub.alice.accessToken, hs))
        // Nobody may set another user's presence.
        assertFalse(service.setPresence(stub.alice.userId, MatrixUserPresence.Offline, stub.bob.accessToken, hs))
        // The batch also asks for an unknown user, and the result map is expected to drop that id
        // rather than hold an entry for it.
        val batch = service.presenceBatch(listOf(stub.alice.userId, stub.bob.userId, "@ghost:sonder.test"), stub.bob.accessToken, hs)
        assertEquals(MatrixUserPresence.Online, batch.getValue(stub.alice.userId).presence)
        // Bob never set a presence, yet he reads as Offline, so an unset presence is expected to
        // come back as Offline.
        assertEquals(MatrixUserPresence.Offline, batch.getValue(stub.bob.userId).presence)
        assertFalse("@ghost:sonder.test" in batch)
    }

    @Test
    fun devicesAreListedRenamedAndLoggedOut() {
        val alice = stub.alice
        // Alice signs in on a second device.
        stub.server.register(StubServer.User(alice.phone, alice.email, alice.username, alice.userId, "tok-alice-2", "ALICETABLET"))
        val service = SonderMatrixDevicesService(RuntimeEnvironment.getApplication(), BuildMeta("1.0", 1))
        // The rename goes through the raw connection helper with the tablet's own token, before
        // fetchDevices, so the listing must carry the new name.
        val rename = SonderMatrixDevicesService.openConnection(hs, "/devices/ALICETABLET", "tok-alice-2", "PUT")
        rename.doOutput = true
        rename.outputStream.use { it.write("""{"display_name":"Sonder 1.0 · Galaxy Tab S9 · Android 14"}""".toByteArray()) }
        assertEquals(200, rename.responseCode)

        val devices = service.fetchDevices(hs, alice.accessToken, alice.userId, alice.deviceId).getOrThrow()
        assertEquals(listOf("ALICEPHONE", "ALICETABLET"), devices.map { it.id })
        // marketingName is expected to be the middle part of the display_name written above.
        assertEquals("Galaxy Tab S9", devices[1].displayInfo.marketingName)

        // Logout is asked for both the tablet and alice's current device, yet the count is 1 and
        // the phone remains, so the current device is expected to be skipped.
        assertEquals(Result.success(1), SonderMatrixDevicesService.logoutDevicesViaAuthApi(alice.accessToken, alice.deviceId, listOf("ALICETABLET", alice.deviceId)))
        assertEquals(listOf("ALICEPHONE"), service.fetchDevices(hs, alice.accessToken, alice.userId, alice.deviceId).getOrThrow().map { it.id })
    }

    @Test
    fun historyCutoffIsStoredAsRoomStateAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, hs, alice.accessToken, null, null))
        val room = "!chat:sonder.test"
        val first = DefaultSonderHistoryDeletionService(context, RustMatrixClient(alice.userId, MainScope()), store)
        assertTrue(first.clearHistory(room).isSuccess)
        val cutoff = first.cutoffsMillis.value.getValue(room)

        // Another install of the app (nothing kept locally) gets the cutoff from the room state.
        context.getSharedPreferences("sonder_history_deleted", 0).edit().clear().commit()
        val second = DefaultSonderHistoryDeletionService(context, RustMatrixClient(alice.userId, MainScope()), store)
        second.fetchAndApplyCutoff(room)
        assertEquals(cutoff, second.cutoffsMillis.value[room])
    }
}
