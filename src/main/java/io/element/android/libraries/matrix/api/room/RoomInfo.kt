package io.element.android.libraries.matrix.api.room

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.join.JoinRule
import io.element.android.libraries.matrix.api.room.tombstone.SuccessorRoom
import io.element.android.libraries.matrix.api.user.MatrixUser

/** What the SDK knows about a room, as the room list shows it. */
data class RoomInfo(
    val id: RoomId,
    val name: String? = null,
    val topic: String? = null,
    val avatarUrl: String? = null,
    val isDm: Boolean = false,
    val isDirect: Boolean = false,
    val isPublic: Boolean? = null,
    val joinRule: JoinRule? = null,
    val isSpace: Boolean = false,
    val isFavorite: Boolean = false,
    val canonicalAlias: String? = null,
    val currentUserMembership: CurrentUserMembership = CurrentUserMembership.JOINED,
    val heroes: List<MatrixUser> = emptyList(),
    val inviter: MatrixUser? = null,
    val numUnreadMessages: Long = 0,
    val numUnreadMentions: Long = 0,
    val numUnreadNotifications: Long = 0,
    val isMarkedUnread: Boolean = false,
    val userDefinedNotificationMode: RoomNotificationMode? = null,
    val hasRoomCall: Boolean = false,
    val activeCallIntentConsensus: CallIntentConsensus = CallIntentConsensus.None,
    val successorRoom: SuccessorRoom? = null,
)

enum class CurrentUserMembership { INVITED, JOINED, LEFT, KNOCKED, BANNED }

/** The notification mode a user chose for one room; null in RoomInfo means the default applies. */
enum class RoomNotificationMode { ALL_MESSAGES, MENTIONS_AND_KEYWORDS_ONLY, MUTE }

enum class CallIntent { Audio, Video }

/** Whether the members in the room's ongoing call agree on its intent (audio or video). */
sealed interface CallIntentConsensus {
    data class Full(val callIntent: CallIntent) : CallIntentConsensus
    data class Partial(val callIntent: CallIntent) : CallIntentConsensus
    data object None : CallIntentConsensus
}
