/*
 * Draws one list row whose label, style and click all hinge on state.isBlocked: a blocked user
 * gets the unblock label in primary style, others the block label in destructive style. Clicking
 * sends the matching event with needsConfirmation true, so the presenter opens the confirmation
 * dialog rather than acting.
 */
package io.element.android.features.userprofile.shared.blockuser

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.sonder.R
import io.element.android.features.userprofile.api.UserProfileEvents
import io.element.android.features.userprofile.api.UserProfileState
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.theme.components.IconSource
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.ListItemStyle
import io.element.android.libraries.designsystem.theme.components.Text

/** The row that blocks the user (or unblocks a blocked one); either asks first. */
@Composable
fun BlockUserSection(state: UserProfileState) {
    // Read once so the label, style and click agree within a single composition.
    val blocked = state.isBlocked
    ListItem(
        headlineContent = { Text(stringResource(if (blocked) R.string.screen_dm_details_unblock_user else R.string.screen_dm_details_block_user)) },
        leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_block))),
        style = if (blocked) ListItemStyle.Primary else ListItemStyle.Destructive,
        onClick = { state.eventSink(if (blocked) UserProfileEvents.UnblockUser(needsConfirmation = true) else UserProfileEvents.BlockUser(needsConfirmation = true)) },
    )
}
