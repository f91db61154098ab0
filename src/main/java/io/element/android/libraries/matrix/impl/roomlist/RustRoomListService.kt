/*
 * Maps the SDK client's rooms to RoomSummary lists. allRooms filters, summarises and sorts them in
 * a loop; summary builds each entry from roomInfo and the latest event; getRoom returns one raw
 * SDK room by its id.
 */
package io.element.android.libraries.matrix.impl.roomlist

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.CurrentUserMembership
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.roomlist.LatestEventValue
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import io.element.android.libraries.matrix.api.roomlist.RoomSummary
import io.element.android.libraries.matrix.api.timeline.item.event.MessageContent
import io.element.android.libraries.matrix.api.timeline.item.event.ProfileDetails
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.matrix.impl.RustMatrixClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.Room
import kotlin.time.Duration.Companion.seconds

/** The session's joined and invited rooms from its SDK client, latest message first, read anew every few seconds while collected. */
class RustRoomListService(private val client: RustMatrixClient) : RoomListService {
    /**
     * This is a cold flow: each collector runs its own loop with its own SDK reads. The loop ends
     * only when that collector is cancelled or when summary throws.
     */
    override val allRooms: Flow<List<RoomSummary>> = flow {
        while (true) {
            // Rooms with any other membership are dropped before they are summarised.
            val rooms = client.client.rooms().filter { it.membership() == Membership.JOINED || it.membership() == Membership.INVITED }
            // A room without a remote latest event has a null timestamp, which sorts as 0 and so
            // goes last; e.g. timestamps 900, null, 500 are emitted as 900, 500, null.
            emit(rooms.map { summary(it) }.sortedByDescending { it.latestEventTimestamp ?: 0L })
            // The wait comes after the emit, so the first list arrives at once.
            delay(2.seconds)
        }
    }

    /**
     * No membership filter is applied here, so this can return a room that allRooms leaves out; it
     * returns null when the client has no room with that id.
     */
    override fun getRoom(roomId: RoomId): Room? = client.client.getRoom(roomId.value)

    private suspend fun summary(room: Room): RoomSummary {
        val info = room.roomInfo()
        // isDm needs a direct room with exactly one hero, so a direct room with two heroes is
        // direct but not a DM. currentUserMembership maps by enum name, and a name with no
        // matching constant throws IllegalArgumentException, which ends the allRooms flow.
        val roomInfo = RoomInfo(
            RoomId(info.id), info.displayName, isDm = info.isDirect && info.heroes.size == 1, isDirect = info.isDirect,
            currentUserMembership = CurrentUserMembership.valueOf(info.membership.name),
            heroes = info.heroes.map { MatrixUser(UserId(it), room.memberDisplayName(it)) }, inviter = info.inviter?.let { MatrixUser(UserId(it), room.memberDisplayName(it)) },
            topic = info.topic, isFavorite = info.isFavourite, isMarkedUnread = info.isMarkedUnread, numUnreadMessages = info.numUnreadMessages, numUnreadNotifications = info.numUnreadNotifications,
        )
        // Any latest value other than Remote gives LatestEventValue.None and a null timestamp.
        val latest = room.latestEvent() as? org.matrix.rustcomponents.sdk.LatestEventValue.Remote ?: return RoomSummary(roomInfo.id, roomInfo, LatestEventValue.None, null)
        val sender = latest.event.senderId
        // The sender's profile is always Ready, taken from memberDisplayName, and the last
        // argument is true when the sender equals the client's own user id.
        val event = LatestEventValue.Remote(
            MessageContent(latest.body), UserId(sender), ProfileDetails.Ready(room.memberDisplayName(sender), false), sender == client.client.userId(),
        )
        return RoomSummary(roomInfo.id, roomInfo, event, latest.timestamp)
    }
}
