package io.element.android.libraries.designsystem.components.avatar

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.element.android.libraries.designsystem.components.avatar.internal.InitialLetterAvatar

/** An avatar of [avatarData]'s size: a user's is round. Pictures aren't loaded, so it shows the initial letter. */
@Composable
fun Avatar(
    avatarData: AvatarData,
    avatarType: AvatarType,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    val shape = when (avatarType) {
        AvatarType.User -> CircleShape
    }
    InitialLetterAvatar(avatarData, shape, avatarData.size.dp, contentDescription, modifier)
}
