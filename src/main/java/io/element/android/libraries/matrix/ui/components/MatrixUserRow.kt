/*
 * Draws one row: an initial-letter avatar, then a column holding the name line and, when a name is
 * shown, a second line with the user id in the secondary colour and small body style.
 * horizontalPadding sets the side padding, and the vertical padding is fixed at 8 dp.
 */
package io.element.android.libraries.matrix.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.designsystem.components.avatar.AvatarSize
import io.element.android.libraries.designsystem.components.avatar.internal.InitialLetterAvatar
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.matrix.api.user.MatrixUser

/** A user's row: avatar, then the display name over the user id (the id alone when there is no name). */
@Composable
fun MatrixUserRow(
    matrixUser: MatrixUser,
    modifier: Modifier = Modifier,
    avatarSize: AvatarSize,
    horizontalPadding: Dp,
) {
    Row(modifier.padding(horizontal = horizontalPadding, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The one avatarSize value feeds both the AvatarData and the drawn size, so the two always
        // agree.
        InitialLetterAvatar(AvatarData(matrixUser.userId.value, matrixUser.displayName, matrixUser.avatarUrl, avatarSize), CircleShape, avatarSize.dp, null)
        Column(Modifier.padding(start = 12.dp)) {
            // A blank or empty name counts as none; e.g. a name of "  " shows the id alone on a
            // single line, not a blank line above the id.
            val name = matrixUser.displayName?.takeIf { it.isNotBlank() }
            Text(name ?: matrixUser.userId.value)
            if (name != null) Text(matrixUser.userId.value, color = ElementTheme.colors.textSecondary, style = ElementTheme.typography.fontBodySmRegular)
        }
    }
}
