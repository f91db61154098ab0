/*
 * Tests two server-backed room services. The first test covers room types: SonderRoomTypesFetcher
 * fills a SonderRoomTypesCache from the stub server's type table, classify maps a single entry,
 * and the chat-type badge is rendered and a pixel of it sampled. The second test covers hidden
 * rooms: DefaultSonderHiddenRoomsService keeps its set in account data on the server, another
 * instance reads it back, and a rejected write leaves the set unchanged.
 */
package io.element.android.features.home.impl.sonder.rooms

import android.app.Activity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalContext
import app.sonder.stubserver.StubServerRule
import app.sonder.stubserver.rooms
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHiddenRoomsService
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SonderRoomsTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun roomTypesComeFromTheServerAndTheBadgeShowsThem() = runBlocking<Unit> {
        // Only the news room has a server type; "!new" stays unknown.
        stub.server.rooms.types["!news:sonder.test"] = "channel"
        val cache = SonderRoomTypesCache()
        // Both ids are fetched with alice's token.
        SonderRoomTypesFetcher(cache).fetchMissing(listOf(RoomId("!news:sonder.test"), RoomId("!new:sonder.test")), stub.alice.accessToken)
        assertEquals(SonderRoomTypeClassification(SonderRoomType.Channel, true), cache.cache[RoomId("!news:sonder.test")])
        // The server has no type for "!new", so the cache has no entry for it rather than a
        // default.
        assertNull("the server doesn't know this room", cache.cache[RoomId("!new:sonder.test")])
        // An entry of type "forum" with its flag set maps to Group with the flag false.
        assertEquals(SonderRoomTypeClassification(SonderRoomType.Group, false), SonderRoomTypesFetcher.classify(SonderRoomTypeEntry("forum", true)))

        // The badge's restart lambda draws the channel badge in the channel colour.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scene = ImageComposeScene(60, 20) {
            CompositionLocalProvider(LocalContext provides activity) {
                // Draws the Channel badge directly inside the scene's composition, using the
                // current composer.
                `SonderChatTypeBadgeKt$$ExternalSyntheticLambda0`(SonderRoomType.Channel, false, 0, 0).invoke(currentComposer as GapComposer, 0)
            }
        }
        // Samples the pixel at (1, 8) of the 60×20 render, which must be the badge's fill colour.
        val pixel = Bitmap.makeFromImage(scene.render()).getColor(1, 8)
        assertEquals(0xFF6A1B9A.toInt(), pixel)
        scene.close()
    }

    @Test
    fun hiddenRoomsAreKeptOnTheServer() = runBlocking<Unit> {
        val alice = stub.alice
        val store = DatabaseSessionStore(RuntimeEnvironment.getApplication())
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        val service = DefaultSonderHiddenRoomsService(RustMatrixClient(alice.userId, MainScope()), store)
        // Hiding a and b and then unhiding a must leave only b on the server.
        assertTrue(service.hide(RoomId("!a:sonder.test")).isSuccess)
        assertTrue(service.hide(RoomId("!b:sonder.test")).isSuccess)
        assertTrue(service.unhide(RoomId("!a:sonder.test")).isSuccess)
        // The stub keys account data by (user id, type); the set is stored as a room_ids JSON
        // array.
        val stored = stub.server.rooms.accountData[alice.userId to "io.sonder.hidden_rooms"]!!["room_ids"]!!.jsonArray
        assertEquals(listOf("!b:sonder.test"), stored.map { it.jsonPrimitive.content })

        // Another device of the same user reads the set back.
        val other = DefaultSonderHiddenRoomsService(RustMatrixClient(alice.userId, MainScope()), store)
        other.loadFromServer()
        assertEquals(setOf(RoomId("!b:sonder.test")), other.hiddenRoomIds.value)

        // A refused write leaves the set as it was.
        stub.server.tokens.remove(alice.accessToken)
        assertFalse(other.hide(RoomId("!c:sonder.test")).isSuccess)
        // After the failed hide the set still holds only b; c was not added.
        assertEquals(setOf(RoomId("!b:sonder.test")), other.hiddenRoomIds.value)
    }
}

