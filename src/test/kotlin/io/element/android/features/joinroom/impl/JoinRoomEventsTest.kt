package io.element.android.features.joinroom.impl

import androidx.compose.ui.ImageComposeScene
import io.element.android.features.sessionClient
import io.element.android.features.standInClient
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.ClientException
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.JoinRule
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinRoomEventsTest {
    /**
     * Assigned by the composition lambda on every render and read only after one.
     */
    private lateinit var state: JoinRoomState

    @Test
    fun screenActionIdsReachThePresenterAndTheSdk() {
        val session = sessionClient("@me:sonder.example")
        val alice = standInClient("@alice:sonder.example")
        // The room is PUBLIC but uses the PRIVATE_CHAT preset, and it has no invitees.
        val knock = runBlocking { alice.createRoom(CreateRoomParameters("Club", false, false, RoomVisibility.PUBLIC, RoomPreset.PRIVATE_CHAT, null)) }
        // Alice sets the join rule to KNOCK first, then me knocks. This happens before the scene
        // exists, so the cancel-knock steps below have a pending knock to act on.
        runBlocking { alice.getRoom(knock)!!.updateJoinRules(JoinRule.KNOCK); session.client.knock(knock, null, emptyList()) }
        // This room handle is kept past the forget, so the later roomInfo call can show that the
        // room is gone.
        val room = session.client.getRoom(knock)!!
        val scene = ImageComposeScene(10, 10) { state = JoinRoomPresenter(RoomId(knock), RustRoomListService(session), session.client).present() }
        // Renders up to 100 times with 10 ms pauses between tries. If the condition never holds,
        // it returns the latest state so the assertion can fail with a readable value.
        fun await(done: (JoinRoomState) -> Boolean): JoinRoomState {
            repeat(100) { scene.render(); if (done(state)) return state; Thread.sleep(10) }
            return state
        }
        scene.render()

        sendJoinRoomEvent(state, 4) // cancel the knock, asking first
        // The wait ends on any change away from Uninitialized, so if the presenter jumps straight
        // to another state, the assertion fails instead of the test hanging.
        assertEquals(AsyncAction.ConfirmingNoParams, await { it.cancelKnockAction != AsyncAction.Uninitialized }.cancelKnockAction)
        sendJoinRoomEvent(state, 1) // like any unknown id: clears the action states
        assertEquals(AsyncAction.Uninitialized, await { it.cancelKnockAction == AsyncAction.Uninitialized }.cancelKnockAction)
        sendJoinRoomEvent(state, 6) // cancel the knock without asking
        // The knock is cancelled with no confirmation step, and on the server the room ends up
        // LEFT.
        assertEquals(AsyncAction.Success(Unit), await { it.cancelKnockAction is AsyncAction.Success }.cancelKnockAction)
        assertEquals(Membership.LEFT, room.membership())
        sendJoinRoomEvent(state, 5) // forget
        assertEquals(AsyncAction.Success(Unit), await { it.forgetAction is AsyncAction.Success }.forgetAction)
        // Once the room is forgotten the session no longer knows it, so the kept handle's roomInfo
        // throws ClientException.
        assertThrows(ClientException::class.java) { runBlocking { room.roomInfo() } }
        sendJoinRoomEvent(state, 2) // join: a knock room refuses a join without an invite
        assertTrue(await { it.joinAction is AsyncAction.Failure }.joinAction is AsyncAction.Failure)
        scene.close()
    }

    @Test
    fun joinAPublicRoomAndKnockOnAKnockRoomThroughTheSdkClient() {
        val session = sessionClient("@me:sonder.example")
        val me = session.client
        val alice = standInClient("@alice:sonder.example")
        // Alice creates the room with PUBLIC visibility and no invitees. Only the preset changes
        // between calls.
        fun create(preset: RoomPreset) = runBlocking { alice.createRoom(CreateRoomParameters("Club", false, false, RoomVisibility.PUBLIC, preset, null)) }
        val public = create(RoomPreset.PUBLIC_CHAT)
        // `also` keeps the room id as the value while alice switches the room's join rule to
        // KNOCK.
        val knock = create(RoomPreset.PRIVATE_CHAT).also { runBlocking { alice.getRoom(it)!!.updateJoinRules(JoinRule.KNOCK) } }
        // Each call builds a new scene and presenter, so every action starts from the initial
        // state. It returns the first result that is neither Uninitialized nor Loading, and the
        // scene is closed on both the early and the timeout return.
        fun actOn(roomId: String, actionId: Int, result: (JoinRoomState) -> AsyncAction<Unit>): AsyncAction<Unit> {
            val scene = ImageComposeScene(10, 10) { state = JoinRoomPresenter(RoomId(roomId), RustRoomListService(session), me).present() }
            scene.render()
            sendJoinRoomEvent(state, actionId)
            repeat(100) { scene.render(); if (result(state) !is AsyncAction.Uninitialized && result(state) != AsyncAction.Loading) return result(state).also { scene.close() }; Thread.sleep(10) }
            return result(state).also { scene.close() }
        }

        assertEquals(AsyncAction.Success(Unit), actOn(public, 2) { it.joinAction })
        assertEquals(Membership.JOINED, me.getRoom(public)!!.membership())
        // Two joined members, alice and me, counted through alice's client.
        assertEquals(2L, runBlocking { alice.getRoom(public)!!.roomInfo().joinedMembersCount })
        assertTrue("joining a knock room without an invite is refused", actOn(knock, 2) { it.joinAction } is AsyncAction.Failure)
        // The same room that refused the join with id 2 accepts a knock with id 3, and me's
        // membership becomes KNOCKED.
        assertEquals(AsyncAction.Success(Unit), actOn(knock, 3) { it.knockAction })
        assertEquals(Membership.KNOCKED, me.getRoom(knock)!!.membership())
    }
}
