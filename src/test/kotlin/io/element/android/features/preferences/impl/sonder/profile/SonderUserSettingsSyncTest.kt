/*
 * Checks that SonderUserSettingsSync moves four settings between the stub server's profile
 * settings map and the local app and session preference stores. sync() stores Alice's session and
 * builds the sync on a shared IO scope, which is cancelled after each test. local() reads the four
 * local values in a fixed order (share presence, last-seen visibility, image compression,
 * live-location distance), so one list comparison covers them all. Tests write serverSettings
 * directly, call pull or push, and compare both sides.
 */
package io.element.android.features.preferences.impl.sonder.profile

import app.sonder.stubserver.StubServerRule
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SonderUserSettingsSyncTest {
    @get:Rule val stub = StubServerRule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by the client and the sync; tearDown cancels it, so background work does not outlive
     * the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val appPrefs = DefaultAppPreferencesStore(context)
    /**
     * Built on first use inside a test rather than when the instance is constructed, because it
     * needs Alice's user id.
     */
    private val sessionPrefs by lazy { DefaultSessionPreferencesStore(context, stub.alice.userId) }
    /**
     * A getter, so every access reads the server's current settings map.
     */
    private val serverSettings get() = stub.server.sonder.profileOf(stub.alice).settings

    @After
    fun tearDown() = scope.cancel()

    private fun sync(): SonderUserSettingsSync {
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        return SonderUserSettingsSync(
            RustMatrixClient(alice.userId, scope), store, SonderProfileApi(), appPrefs, sessionPrefs,
            DefaultAppForegroundStateService(context), scope,
        )
    }

    /**
     * Session values that were never set read as true.
     */
    private fun local() = runBlocking {
        listOf(
            sessionPrefs.get(sessionPrefs.sharePresenceKey) { true }.first(),
            appPrefs.getLastSeenVisibility().first(),
            sessionPrefs.get(sessionPrefs.compressImages) { true }.first(),
            appPrefs.getLiveLocationMinimumDistanceInMetersApi().first(),
        )
    }

    @Test
    fun pullAppliesServerValuesAndPushSendsLocalChanges() = runBlocking {
        val sync = sync()
        serverSettings["share_presence"] = JsonPrimitive(false)
        serverSettings["last_seen_visibility"] = JsonPrimitive("contacts")
        serverSettings["optimize_media_uploads"] = JsonPrimitive(false)
        serverSettings["live_location_min_distance_m"] = JsonPrimitive(42)
        sync.pullFromServer()
        // The pull maps server JSON to local types: "contacts" becomes Contacts, while booleans
        // and the distance are kept as they are.
        assertEquals(listOf(false, SonderLastSeenVisibility.Contacts, false, 42), local())

        // PATCH /profile with the changed setting; the server's answer becomes the local state.
        sync.pushLastSeenVisibility(SonderLastSeenVisibility.Nobody)
        sync.pushSharePresence(true)
        sync.pushLiveLocationDistance(77)
        // The server holds the visibility as the lowercase string "nobody".
        assertEquals(JsonPrimitive("nobody"), serverSettings["last_seen_visibility"])
        assertEquals(JsonPrimitive(true), serverSettings["share_presence"])
        assertEquals(JsonPrimitive(77), serverSettings["live_location_min_distance_m"])
        // Compression stays false from the pull, since no push touched it.
        assertEquals(listOf(true, SonderLastSeenVisibility.Nobody, false, 77), local())
    }

    @Test
    fun aPullDoesNotOverwriteALocalChangeNotYetPushed() = runBlocking {
        val sync = sync()
        sync.pullFromServer()
        // Changed here without a push: the server's older value must not come back over it.
        appPrefs.setLiveLocationMinimumDistanceInMetersUpdate(55)
        serverSettings["share_presence"] = JsonPrimitive(false)
        sync.pullFromServer()
        // After the second pull, share presence is still true although the server now says false,
        // and the unpushed 55 is kept. The other values are those the first pull left.
        assertEquals(listOf(true, SonderLastSeenVisibility.Everyone, true, 55), local())
    }
}
