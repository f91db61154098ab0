/*
 * Runs room operations against a Room built on a UniffiLib handle, in which me is a member and bob
 * has joined. Results are checked through roomInfo, the info listener, composer drafts and power
 * levels. The first test performs a series of actions while me holds power 100, then reads them
 * back. The second drops me to power 0 and checks that a kick and a topic change are refused with
 * ClientException.Generic, and that a room can be forgotten only after leaving it.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.matrix_sdk.RoomPowerLevelChanges
import uniffi.ruma_events.StateEventType

@RunWith(RobolectricTestRunner::class)
class RoomTest {
    private val me = "@me:sonder.example"
    private val bob = "@bob:sonder.example"
    private val carol = "@carol:sonder.example"

    /**
     * Each test gets a new handle, so no state carries over between tests; bob joins before the
     * handle is wrapped.
     */
    private fun newRoom(): Room {
        val handle = UniffiLib.INSTANCE.standInRoom("!family:sonder.example", me)
        UniffiLib.INSTANCE.standInJoin(handle, bob)
        return Room(handle)
    }

    @Test
    fun roomActionsReachTheSdkAndComeBackInRoomInfo() = runBlocking<Unit> {
        val room = newRoom()
        val updates = mutableListOf<RoomInfo>()
        room.subscribeToRoomInfoUpdates(object : RoomInfoListener {
            override fun call(roomInfo: RoomInfo) { updates += roomInfo }
        })

        room.setName("Family")
        room.setTopic("Weekend plans")
        room.uploadAvatar("image/png", byteArrayOf(1, 2, 3))
        // Carol becomes the one invited member.
        room.inviteUserById(carol)
        // Banning bob takes him out of the joined members, which is why the joined count below is
        // 1 and not 2.
        room.banUser(bob, "spam")
        room.setIsFavourite(true)
        room.setUnreadFlag(true)
        // Marking the room as read is what clears the unread flag that was set on the line above.
        room.markAsRead(ReceiptType.READ)
        room.saveComposerDraft(ComposerDraft("half-written", null), null)

        val info = room.roomInfo()
        assertEquals("!family:sonder.example", room.id())
        assertEquals(listOf("Family", "Weekend plans"), listOf(info.displayName, info.topic))
        assertTrue(info.avatarUrl!!.startsWith("mxc://"))
        assertEquals(listOf(1L, 1L), listOf(info.joinedMembersCount, info.invitedMembersCount))
        assertTrue(info.isFavourite)
        assertFalse("reading the room clears the unread flag", info.isMarkedUnread)
        // The last pushed update equals the info read afterwards, so the final state reached the
        // subscriber.
        assertEquals(info, updates.last())
        assertEquals(ComposerDraft("half-written", null), room.loadComposerDraft(null))
        room.clearComposerDraft(null)
        // After clearing, loading returns null rather than an empty draft.
        assertNull(room.loadComposerDraft(null))

        room.updatePowerLevelsForUsers(listOf(UserPowerLevelUpdate(carol, 50)))
        // Only roomName is set here, and it becomes 100 in the values read below.
        room.applyPowerLevelChanges(RoomPowerLevelChanges(roomName = 100))
        val levels = room.getPowerLevels()
        // The map lists me at 100 and carol at 50; bob, who is banned, is absent.
        assertEquals(mapOf(me to 100L, carol to 50L), levels.userPowerLevels())
        assertEquals(100L, levels.values().roomName)
        assertTrue(levels.canOwnUserBan() && levels.canOwnUserSendState(StateEventType.ROOM_NAME))
    }

    @Test
    fun withoutPowerTheSdkRefusesAndLeftRoomsCanBeForgotten() = runBlocking<Unit> {
        val room = newRoom()
        // A room that is still joined cannot be forgotten.
        assertThrows(ClientException.Generic::class.java) { runBlocking { room.forget() } }
        // Setting me to 0 removes the power that the kick and the topic change below would need.
        room.updatePowerLevelsForUsers(listOf(UserPowerLevelUpdate(me, 0)))

        assertFalse(room.getPowerLevels().canOwnUserKick())
        assertThrows(ClientException.Generic::class.java) { runBlocking { room.kickUser(bob, null) } }
        assertThrows(ClientException.Generic::class.java) { runBlocking { room.setTopic("mine now") } }
        // The refused topic change leaves the room with no topic at all.
        assertNull(room.roomInfo().topic)

        room.leave()
        assertEquals(Membership.LEFT, room.membership())
        // After leave, forget succeeds, and the room's info can then no longer be read.
        room.forget()
        assertThrows(ClientException.Generic::class.java) { runBlocking { room.roomInfo() } }
    }
}
