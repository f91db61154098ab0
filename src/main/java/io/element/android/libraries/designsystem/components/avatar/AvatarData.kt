package io.element.android.libraries.designsystem.components.avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** What an avatar shows: the picture at [url], or else the first letter of [name] (of [id] when there is no name). */
data class AvatarData(
    val id: String,
    val name: String?,
    val url: String? = null,
    val size: AvatarSize,
) {
    val initialLetter: String
        get() = (name?.takeIf { it.isNotBlank() } ?: id).trimStart('@', '#', '!').take(1).uppercase()
}

enum class AvatarSize(val dp: Dp) {
    UserHeader(96.dp),
    RoomListItem(52.dp),
    AccountItem(32.dp),
    TimelineReadReceipt(16.dp),
}
