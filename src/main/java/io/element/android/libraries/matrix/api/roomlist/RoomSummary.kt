package io.element.android.libraries.matrix.api.roomlist

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.timeline.item.event.EventContent
import io.element.android.libraries.matrix.api.timeline.item.event.ProfileDetails
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.user.MatrixUser
import kotlinx.coroutines.flow.Flow
import org.matrix.rustcomponents.sdk.Room

/** One room of the room list: its info and its latest event. */
data class RoomSummary(
    val roomId: RoomId,
    val info: RoomInfo,
    val latestEvent: LatestEventValue,
    val latestEventTimestamp: Long?,
)

/** The latest event of a room: none, one still being sent from here, one from the server, or the invite itself. */
sealed interface LatestEventValue {
    data object None : LatestEventValue
    data class Local(val content: EventContent, val senderId: UserId, val senderProfile: ProfileDetails, val isSending: Boolean) : LatestEventValue
    data class Remote(val content: EventContent, val senderId: UserId, val senderProfile: ProfileDetails, val isOwn: Boolean) : LatestEventValue
    data class RoomInvite(val inviter: MatrixUser?) : LatestEventValue
}

/**
 * The SDK's room list service: the summaries of all the session's rooms (each change a new list),
 * and the SDK room behind a row, for the row actions.
 */
interface RoomListService {
    val allRooms: Flow<List<RoomSummary>>

    fun getRoom(roomId: RoomId): Room?
}
