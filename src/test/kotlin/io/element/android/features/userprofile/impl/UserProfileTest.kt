/*
 * Exercises UserProfilePresenter and UserProfileView for another user's profile, using a Matrix
 * session from sessionClient. The first test composes the view in a Robolectric Activity after
 * creating a DM with Bob and caching him as a matched phone contact. It then sends events one at a
 * time (copy, message, audio call, dial, block, unblock) and checks the clipboard, the view
 * callbacks, started intents and the SDK's ignored users. The other tests check that the name
 * comes from the profile, that a block holds across reopened presenters, and that a confirmed DM
 * is created. Each await renders up to 100 frames, 10 ms apart.
 */
package io.element.android.features.userprofile.impl

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.compose.ComposeSceneView
import androidx.activity.compose.setContent
import androidx.compose.ui.ImageComposeScene
import app.sonder.stubserver.StubServerRule
import io.element.android.features.ignoredUsers
import io.element.android.features.sessionClient
import io.element.android.features.standInClient
import io.element.android.features.home.impl.sonder.contacts.DefaultSonderContactPhoneDirectory
import io.element.android.features.home.impl.sonder.contacts.MatrixUserPresence
import io.element.android.features.home.impl.sonder.contacts.SonderContactListItem
import io.element.android.features.home.impl.sonder.contacts.SonderContactsSessionCache
import io.element.android.features.userprofile.api.UserProfileEvents
import io.element.android.features.userprofile.api.UserProfileState
import io.element.android.features.userprofile.shared.UserProfileView
import io.element.android.features.userprofile.shared.dialPhone
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.notification.CallIntent
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    @get:Rule val stub = StubServerRule()
    private val bob = "@bob:sonder.example"
    private val session by lazy { sessionClient("@me:sonder.example") }
    private lateinit var state: UserProfileState

    @Test
    fun messageCallCopyDialAndBlockFromAnotherUsersProfile() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Creates the room before the presenter starts, with Bob invited and the
        // trusted-private-chat preset, so the presenter should find it as the DM.
        val dm = RoomId(runBlocking { session.client.createRoom(CreateRoomParameters(null, true, true, RoomVisibility.PRIVATE, RoomPreset.TRUSTED_PRIVATE_CHAT, listOf(bob))) })
        val cache = SonderContactsSessionCache()
        // A matched contact links Bob to a phone number, which turns on the phone row and the
        // voice-call routing choice.
        cache.persistMatchedContacts(listOf(SonderContactListItem("1", bob, "Bobby", "Bob", "bob", "+7 (999) 000-00-02", null, MatrixUserPresence.Online)))
        val presenter = UserProfilePresenter(UserId(bob), session, session.client, RustRoomListService(session), DefaultSonderContactPhoneDirectory(cache))
        val opened = mutableListOf<RoomId>()
        val calls = mutableListOf<Pair<RoomId, CallIntent>>()
        activity.setContent {
            state = presenter.present()
            // The open-room and start-call callbacks record their arguments; the other callbacks
            // do nothing.
            UserProfileView(state, {}, { opened += it }, { room, intent -> calls += room to intent }, {}, { _, _ -> }, {})
        }
        // setContent places a ComposeSceneView as the content view's first child, and its scene is
        // used to render and take the screenshot.
        val scene = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeSceneView).scene
        // Returns silently after 100 tries; the asserts that follow catch a state that never
        // arrived.
        fun await(done: () -> Boolean) { repeat(100) { scene.render(); if (done()) return; Thread.sleep(10) } }
        await { state.dmRoomId == dm }
        File("target/screens").mkdirs()
        File("target/screens/user_profile.png").writeBytes(scene.render().encodeToData()!!.bytes)

        // Copying the id puts it on the clipboard.
        state.eventSink(UserProfileEvents.CopyToClipboard(bob))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        await { clipboard.primaryClip != null }
        assertEquals(bob, clipboard.primaryClip!!.getItemAt(0).text)

        // Message opens the existing DM.
        state.eventSink(UserProfileEvents.StartDM)
        await { opened.isNotEmpty() }
        assertEquals(listOf(dm), opened)

        // A voice call to someone in the phone book asks how; through the app it starts in the DM.
        state.eventSink(UserProfileEvents.StartSonderCall(CallIntent.AUDIO))
        // The first call request only shows the routing dialog, because Bob is in the phone book.
        await { state.displayConfirmationDialog != null }
        assertEquals(UserProfileState.ConfirmationDialog.VoiceCallRouting, state.displayConfirmationDialog)
        // Sending the same event again continues through the app, and the call callback receives
        // the DM and AUDIO.
        state.eventSink(UserProfileEvents.StartSonderCall(CallIntent.AUDIO))
        await { calls.isNotEmpty() }
        assertEquals(dm to CallIntent.AUDIO, calls.first())

        // The phone row offers to dial: the dialer opens with the number's digits.
        state.eventSink(UserProfileEvents.TapContactPhone)
        await { state.displayConfirmationDialog == UserProfileState.ConfirmationDialog.ContactPhoneActions }
        // dialPhone is called directly, and the activity's shadow hands back the intent it
        // started.
        dialPhone(activity, state.contactPhone!!)
        val dial = shadowOf(activity).nextStartedActivity
        // The displayed "+7 (999) 000-00-02" is dialled as "tel:+79990000002".
        assertEquals(Intent.ACTION_DIAL to "tel:+79990000002", dial.action to dial.dataString)

        // Blocking asks first, then ignores the user through the SDK.
        state.eventSink(UserProfileEvents.BlockUser(needsConfirmation = true))
        await { state.displayConfirmationDialog == UserProfileState.ConfirmationDialog.Block }
        state.eventSink(UserProfileEvents.BlockUser(needsConfirmation = false))
        await { state.blockAction is AsyncAction.Success }
        assertTrue(state.isBlocked && bob in ignoredUsers("@me:sonder.example"))

        // Unblocking asks first, then unignores the user through the SDK.
        state.eventSink(UserProfileEvents.UnblockUser(needsConfirmation = true))
        await { state.displayConfirmationDialog == UserProfileState.ConfirmationDialog.Unblock }
        state.eventSink(UserProfileEvents.UnblockUser(needsConfirmation = false))
        await { !state.isBlocked }
        assertTrue(state.blockAction is AsyncAction.Success && bob !in ignoredUsers("@me:sonder.example"))
    }

    @Test
    fun theNameComesFromTheProfileAndABlockHoldsWhenReopened() {
        // Bob's display name is set only in the stub server's profile data.
        stub.server.sonder.profileOf(stub.bob).displayName = "Боб Петров"
        val me = sessionClient(stub.alice.userId, stub.server.baseUrl)
        fun open(): ImageComposeScene {
            val presenter = UserProfilePresenter(UserId(stub.bob.userId), me, me.client, RustRoomListService(me), DefaultSonderContactPhoneDirectory(SonderContactsSessionCache()))
            // A 10×10 scene is enough, since only the state is read.
            return ImageComposeScene(10, 10) { state = presenter.present() }
        }
        // Unlike the other awaits, this one fails and prints the last state if the condition never
        // holds.
        fun ImageComposeScene.await(done: () -> Boolean) { repeat(100) { render(); if (done()) return; Thread.sleep(10) }; error("never settled: $state") }
        // No room is shared with Bob: his name comes from his profile.
        val first = open()
        first.await { state.userName == "Боб Петров" }
        state.eventSink(UserProfileEvents.BlockUser(needsConfirmation = false))
        first.await { state.isBlocked }
        first.close()
        // A new presenter must learn of the block from the server, not from the first one's state.
        val second = open()
        second.await { state.isBlocked }
        state.eventSink(UserProfileEvents.UnblockUser(needsConfirmation = false))
        second.await { !state.isBlocked }
        // After unblocking, the SDK's ignored-user list is empty.
        assertEquals(emptyList<String>(), runBlocking { me.client.ignoredUsers() })
    }

    @Test
    fun messageWithoutDmAsksThenCreatesADirectRoomWithTheUserInvited() {
        // Carol's own client is used to see the invite from her side.
        val carol = standInClient("@carol:sonder.example")
        val presenter = UserProfilePresenter(
            UserId("@carol:sonder.example"), session, session.client, RustRoomListService(session),
            DefaultSonderContactPhoneDirectory(SonderContactsSessionCache()),
        )
        val scene = ImageComposeScene(10, 10) { state = presenter.present() }
        fun await(done: () -> Boolean) { repeat(100) { scene.render(); if (done()) return; Thread.sleep(10) } }
        scene.render()
        state.eventSink(UserProfileEvents.StartDM)
        // With no DM yet, the first StartDM only asks for confirmation.
        await { state.startDmActionState == AsyncAction.ConfirmingNoParams }
        // The second StartDM creates the room and reports its id as the result.
        state.eventSink(UserProfileEvents.StartDM)
        await { state.startDmActionState is AsyncAction.Success }
        val roomId = (state.startDmActionState as AsyncAction.Success).data
        assertEquals(roomId, state.dmRoomId)
        val invite = runBlocking { carol.getRoom(roomId.value)!!.roomInfo() }
        // Carol is invited, and the inviter is the "@me" session.
        assertEquals(listOf(Membership.INVITED, "@me:sonder.example"), listOf(invite.membership, invite.inviter))
        assertTrue(invite.isDirect && invite.isEncrypted)
        scene.close()
    }
}
