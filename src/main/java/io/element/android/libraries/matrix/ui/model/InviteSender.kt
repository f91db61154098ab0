/*
 * Holds InviteSender along with helpers that turn a MatrixUser or a RoomInfo into AvatarData;
 * toInviteSender builds on the user helper.
 */
package io.element.android.libraries.matrix.ui.model

import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.designsystem.components.avatar.AvatarSize
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.user.MatrixUser

/** Who sent an invite, as an invite row shows it. */
data class InviteSender(
    val userId: UserId,
    val displayName: String,
    val avatarData: AvatarData,
)

fun MatrixUser.getAvatarData(size: AvatarSize): AvatarData = AvatarData(id = userId.value, name = displayName, url = avatarUrl, size = size)

/**
 * Keys the avatar by the room id and labels it with the room name.
 */
fun RoomInfo.getAvatarData(size: AvatarSize): AvatarData = AvatarData(id = id.value, name = name, url = avatarUrl, size = size)

/**
 * displayName falls back to the user id, so the sender always has a non-null name; e.g. a user
 * with no display name shows as its id. The avatar data is sized RoomListItem.
 */
fun MatrixUser.toInviteSender(): InviteSender = InviteSender(
    userId = userId,
    displayName = displayName ?: userId.value,
    avatarData = getAvatarData(size = AvatarSize.RoomListItem),
)
