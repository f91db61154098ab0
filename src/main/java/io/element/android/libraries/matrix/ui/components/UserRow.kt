/*
 * Declares InviteSenderView, a row centred vertically that holds an optional avatar drawn at the
 * TimelineReadReceipt size and one line of secondary small text. The text is built from the
 * screen_invites_invited_you string with the sender's display name.
 */
package io.element.android.libraries.matrix.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.components.avatar.AvatarSize
import io.element.android.libraries.designsystem.components.avatar.internal.InitialLetterAvatar
import io.element.android.libraries.matrix.ui.model.InviteSender

/** Who sent an invite: their small avatar (left out when [hideAvatarImage]) and "<name> invited you". */
@Composable
fun InviteSenderView(
    inviteSender: InviteSender,
    hideAvatarImage: Boolean,
    modifier: Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (!hideAvatarImage) {
            // The 6 dp end padding belongs to the avatar, so hiding the avatar also removes the
            // gap and the text starts at the row's edge.
            InitialLetterAvatar(inviteSender.avatarData, CircleShape, AvatarSize.TimelineReadReceipt.dp, null, Modifier.padding(end = 6.dp))
        }
        // The display name fills the string resource's format argument; maxLines 1 with Ellipsis
        // cuts a long name instead of wrapping it.
        androidx.compose.material3.Text(
            text = stringResource(R.string.screen_invites_invited_you, inviteSender.displayName),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = ElementTheme.colors.textSecondary,
            style = ElementTheme.typography.fontBodySmRegular,
        )
    }
}
