package io.element.android.features.invite.impl

import androidx.compose.ui.ImageComposeScene
import io.element.android.features.ignoredUsers
import app.sonder.MainNode
import app.sonder.SonderApplication
import app.sonder.di.`AppGraph$Impl$SessionGraphImpl`
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.ParentNode
import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import org.robolectric.RuntimeEnvironment
import io.element.android.features.invite.api.InviteData
import io.element.android.features.invite.api.acceptdecline.`AcceptDeclineInviteEvents$AcceptInvite`
import io.element.android.features.invite.api.acceptdecline.`AcceptDeclineInviteEvents$DeclineInvite`
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState
import io.element.android.features.invite.api.acceptdecline.ConfirmingDeclineInvite
import io.element.android.features.standInClient
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcceptDeclineInviteTest {
    /** The session graph of the app, made for a stored session of "@me" as the app's start makes it. */
    private val graph by lazy {
        // Casting to SonderApplication throws ClassCastException if the Robolectric application is
        // any other class.
        val app = RuntimeEnvironment.getApplication() as SonderApplication
        // The session is added before MainNode is built. The walk below expects the active
        // children to end at a LoggedInAppScopeFlowNode and throws ClassCastException if they
        // don't.
        DatabaseSessionStore(app).addSession(SessionData("@me:sonder.example", "DEVICE", "https://matrix.sonder.example", "token", null, null))
        // Goes two levels down the active backstack entries: first MainNode's active child, then
        // that child's active child, which is cast to LoggedInAppScopeFlowNode.
        val flow = (MainNode(BuildContext.root(null), app) as ParentNode<Any>).let { it.childNode(it.backstack.active) } as ParentNode<Any>
        (flow.childNode(flow.backstack.active) as LoggedInAppScopeFlowNode).graph as `AppGraph$Impl$SessionGraphImpl`
    }
    /**
     * A getter, so each use reads the client from the graph again. The first use also triggers the
     * lazy build of `graph`.
     */
    private val me get() = graph.matrixClientInstanceProvider.client
    /**
     * Assigned by the scene's composition lambda. Reading it before the first render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var state: AcceptDeclineInviteState

    /**
     * Tries at most 100 times, rendering and then sleeping 10 ms, so it gives up after roughly a
     * second plus render time. On timeout it still returns the latest state, so the caller's
     * assertion reports the wrong state instead of a timeout.
     */
    private fun awaitState(scene: ImageComposeScene, done: (AcceptDeclineInviteState) -> Boolean): AcceptDeclineInviteState {
        repeat(100) { scene.render(); if (done(state)) return state; Thread.sleep(10) }
        return state
    }

    /**
     * Returns the new room's id as the String that createRoom gives back. runBlocking waits for
     * the suspending call, so the invite exists before the presenter starts.
     */
    private fun invite(from: Client, name: String) = runBlocking {
        from.createRoom(CreateRoomParameters(name, false, false, RoomVisibility.PRIVATE, RoomPreset.PRIVATE_CHAT, listOf(me.userId())))
    }

    @Test
    fun acceptDeclineAndDeclineAndBlockInvites() {
        // All rooms are created before the presenter exists.
        val mum = standInClient("@mum:sonder.example")
        val work = invite(mum, "Work")
        val family = invite(mum, "Family")
        // Spam comes from a second inviter, so the final ignore check can tell the blocked inviter
        // apart from mum, who must stay unignored.
        val spam = invite(standInClient("@spammer:sonder.example"), "Spam")
        // The presenter the session graph hands to the room list: DefaultAcceptInvite and DefaultDeclineInvite.
        @Suppress("UNCHECKED_CAST")
        val presenter = graph.acceptDeclineInvitePresenterProvider.invoke() as Presenter<AcceptDeclineInviteState>
        // The 10×10 size doesn't matter, because only the presenter runs inside the composition
        // and nothing is drawn.
        val scene = ImageComposeScene(10, 10) { state = presenter.present() }
        // This first render is needed so that `state` holds an eventSink before any event is sent.
        scene.render()

        // Accepting joins the room that another user invited this one to: the inviter sees them joined.
        state.eventSink(`AcceptDeclineInviteEvents$AcceptInvite`(InviteData(work, "Work", false)))
        // Success carries the id of the joined room, wrapped as a RoomId.
        assertEquals(AsyncAction.Success(RoomId(work)), awaitState(scene) { it.acceptAction is AsyncAction.Success }.acceptAction)
        assertEquals(Membership.JOINED, me.getRoom(work)!!.membership())
        // The count is 2, mum and me, read through mum's own client, so the join has reached the
        // server and is not only local.
        assertEquals(2L, runBlocking { mum.getRoom(work)!!.roomInfo().joinedMembersCount })

        // A plain decline leaves the room and blocks nobody.
        state.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(InviteData(family, "Family", false), false, false))
        // Only success is waited for here; the membership check that follows shows what the
        // decline did.
        awaitState(scene) { it.declineAction is AsyncAction.Success }
        assertEquals(Membership.LEFT, me.getRoom(family)!!.membership())
        assertTrue("@mum:sonder.example" !in ignoredUsers("@me:sonder.example"))

        // Decline and block asks first, then leaves and ignores the inviter.
        val spamInvite = InviteData(spam, "Spam", true)
        // With both flags true, the presenter stops at a confirmation state instead of leaving the
        // room.
        state.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(spamInvite, true, true))
        assertEquals(ConfirmingDeclineInvite(spamInvite, true), awaitState(scene) { it.declineAction is ConfirmingDeclineInvite }.declineAction)
        // Sending the same invite again with the last flag false carries out the decline and the
        // block.
        state.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(spamInvite, true, false))
        assertEquals(AsyncAction.Success(RoomId(spam)), awaitState(scene) { it.declineAction is AsyncAction.Success }.declineAction)
        assertEquals(Membership.LEFT, me.getRoom(spam)!!.membership())
        assertTrue("@spammer:sonder.example" in ignoredUsers("@me:sonder.example"))

        // Invites to a room the session doesn't know fail.
        state.eventSink(`AcceptDeclineInviteEvents$AcceptInvite`(InviteData("!gone:sonder.example", "Gone", false)))
        // acceptAction still holds the earlier Success, so the wait ends only once the action for
        // "!gone" has turned it into Failure.
        assertTrue(awaitState(scene) { it.acceptAction is AsyncAction.Failure }.acceptAction is AsyncAction.Failure)
        state.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(InviteData("!gone:sonder.example", "Gone", false), false, false))
        // declineAction is likewise still Success from the spam decline until this call fails.
        assertTrue(awaitState(scene) { it.declineAction is AsyncAction.Failure }.declineAction is AsyncAction.Failure)
        // Closing the scene stops its composition and the presenter running in it.
        scene.close()
    }
}
