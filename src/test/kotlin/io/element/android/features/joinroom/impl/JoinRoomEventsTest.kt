package io.element.android.features.joinroom.impl

import androidx.compose.ui.ImageComposeScene
import io.element.android.features.StandInRoomList
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientException
import org.gallarel.rustcomponents.sdk.Membership
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinRoomEventsTest {
    private lateinit var state: JoinRoomState

    @Test
    fun screenActionIdsReachThePresenterAndTheSdk() {
        val rooms = StandInRoomList("@me:sonder.example")
        val room = rooms.add(RoomInfo(RoomId("!knocked:sonder.example")))
        val scene = ImageComposeScene(10, 10) { state = JoinRoomPresenter(RoomId("!knocked:sonder.example"), rooms).present() }
        fun await(done: (JoinRoomState) -> Boolean): JoinRoomState {
            repeat(100) { scene.render(); if (done(state)) return state; Thread.sleep(10) }
            return state
        }
        scene.render()

        sendJoinRoomEvent(state, 4) // cancel the knock, asking first
        assertEquals(AsyncAction.ConfirmingNoParams, await { it.cancelKnockAction != AsyncAction.Uninitialized }.cancelKnockAction)
        sendJoinRoomEvent(state, 1) // like any unknown id: clears the action states
        assertEquals(AsyncAction.Uninitialized, await { it.cancelKnockAction == AsyncAction.Uninitialized }.cancelKnockAction)
        sendJoinRoomEvent(state, 6) // cancel the knock without asking
        assertEquals(AsyncAction.Success(Unit), await { it.cancelKnockAction is AsyncAction.Success }.cancelKnockAction)
        assertEquals(Membership.LEFT, room.membership())
        sendJoinRoomEvent(state, 5) // forget
        assertEquals(AsyncAction.Success(Unit), await { it.forgetAction is AsyncAction.Success }.forgetAction)
        assertThrows(ClientException::class.java) { runBlocking { room.roomInfo() } }
        scene.close()
    }
}
