package io.element.android.features.home.impl.model

import io.element.android.features.home.impl.sonder.rooms.SonderRoomType
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.CallIntent
import io.element.android.libraries.matrix.api.room.RoomNotificationMode
import io.element.android.libraries.matrix.ui.model.InviteSender
import kotlinx.collections.immutable.ImmutableList

/** One row of the room list (RoomListRoomSummaryFactory makes it from the SDK's RoomSummary). */
data class RoomListRoomSummary(
    @JvmField val id: String,
    val displayType: RoomSummaryDisplayType,
    @JvmField val roomId: RoomId,
    val name: String?,
    val canonicalAlias: String?,
    val numberOfUnreadMessages: Long,
    val numberOfUnreadMentions: Long,
    val numberOfUnreadNotifications: Long,
    val isMarkedUnread: Boolean,
    val timestamp: String?,
    val lastMessage: LatestEvent,
    val avatarData: AvatarData,
    val userDefinedNotificationMode: RoomNotificationMode?,
    val hasRoomCall: Boolean,
    val ongoingCallIntent: CallIntent?,
    val isDirect: Boolean,
    val isDm: Boolean,
    val isFavorite: Boolean,
    val inviteSender: InviteSender?,
    val heroes: ImmutableList<AvatarData>,
    val hasSuccessor: Boolean,
    val isSpace: Boolean,
    val sonderType: SonderRoomType,
    val isSonderRoomTypeKnown: Boolean,
    val isSonderOfficialRoom: Boolean,
    val lastMessageTimestamp: Long?,
) {
    /** Unread messages, mentions or notifications, or the user's own unread mark. */
    @JvmField
    val hasNewContent: Boolean = numberOfUnreadMessages > 0 || numberOfUnreadMentions > 0 ||
        numberOfUnreadNotifications > 0 || isMarkedUnread

    val isMuted: Boolean get() = userDefinedNotificationMode == RoomNotificationMode.MUTE
}
