package io.element.android.features.invite.impl

import androidx.compose.ui.ImageComposeScene
import io.element.android.features.StandInRoomList
import io.element.android.features.invite.api.InviteData
import io.element.android.features.invite.api.acceptdecline.`AcceptDeclineInviteEvents$AcceptInvite`
import io.element.android.features.invite.api.acceptdecline.`AcceptDeclineInviteEvents$DeclineInvite`
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState
import io.element.android.features.invite.api.acceptdecline.ConfirmingDeclineInvite
import io.element.android.features.invite.impl.acceptdecline.AcceptDeclineInvitePresenter
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.user.MatrixUser
import org.gallarel.rustcomponents.sdk.Membership
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcceptDeclineInviteTest {
    private val rooms = StandInRoomList("@me:sonder.example")
    private val accepted = mutableListOf<RoomId>()
    private lateinit var state: AcceptDeclineInviteState

    private fun awaitState(scene: ImageComposeScene, done: (AcceptDeclineInviteState) -> Boolean): AcceptDeclineInviteState {
        repeat(100) { scene.render(); if (done(state)) return state; Thread.sleep(10) }
        return state
    }

    @Test
    fun acceptDeclineAndDeclineAndBlockInvites() {
        val accept = object : AcceptInvite {
            override suspend fun invoke(roomId: RoomId) = Result.success(roomId).also { accepted += roomId }
        }
        val presenter = AcceptDeclineInvitePresenter(accept, DefaultDeclineInvite(rooms))
        val scene = ImageComposeScene(10, 10) { state = presenter.present() }
        val family = rooms.add(RoomInfo(RoomId("!family:sonder.example"), inviter = MatrixUser(UserId("@mum:sonder.example"))))
        val spam = rooms.add(RoomInfo(RoomId("!spam:sonder.example"), inviter = MatrixUser(UserId("@spammer:sonder.example"))))
        scene.render()

        state.eventSink(`AcceptDeclineInviteEvents$AcceptInvite`(InviteData("!work:sonder.example", "Work", false)))
        assertEquals(AsyncAction.Success(RoomId("!work:sonder.example")), awaitState(scene) { it.acceptAction is AsyncAction.Success }.acceptAction)

        // A plain decline leaves the room and blocks nobody.
        state.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(InviteData("!family:sonder.example", "Family", false), false, false))
        awaitState(scene) { it.declineAction is AsyncAction.Success }
        assertEquals(Membership.LEFT, family.membership())
        assertTrue("@mum:sonder.example" !in StandInRoomList.ignoredUsers())

        // Decline and block asks first, then leaves and ignores the inviter.
        val spamInvite = InviteData("!spam:sonder.example", "Spam", true)
        state.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(spamInvite, true, true))
        assertEquals(ConfirmingDeclineInvite(spamInvite, true), awaitState(scene) { it.declineAction is ConfirmingDeclineInvite }.declineAction)
        state.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(spamInvite, true, false))
        assertEquals(AsyncAction.Success(RoomId("!spam:sonder.example")), awaitState(scene) { it.declineAction is AsyncAction.Success }.declineAction)
        assertEquals(Membership.LEFT, spam.membership())
        assertTrue("@spammer:sonder.example" in StandInRoomList.ignoredUsers())

        // An invite to a room the session doesn't know fails.
        state.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(InviteData("!gone:sonder.example", "Gone", false), false, false))
        assertTrue(awaitState(scene) { it.declineAction is AsyncAction.Failure }.declineAction is AsyncAction.Failure)
        scene.close()
    }
}
