/*
 * Draws whichever of the two block dialogs the state's displayConfirmationDialog names, and
 * nothing for any other value. Both go through the presenter's eventSink, which on submit clears
 * the dialog and starts the ignore or unignore call, so the view never closes the dialog itself
 * after submitting.
 */
package io.element.android.features.userprofile.shared.blockuser

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.sonder.R
import io.element.android.features.userprofile.api.UserProfileEvents
import io.element.android.features.userprofile.api.UserProfileState
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialog

/** Asks before blocking or unblocking; confirming sends the event again without asking, dismissing closes the dialog. */
@Composable
fun BlockUserDialogs(state: UserProfileState) {
    // One shared lambda, so both dialogs dismiss the same way, with the presenter setting the
    // dialog to null.
    val dismiss = { state.eventSink(UserProfileEvents.ClearConfirmationDialog) }
    when (state.displayConfirmationDialog) {
        UserProfileState.ConfirmationDialog.Block -> ConfirmationDialog(
            title = stringResource(R.string.screen_dm_details_block_user),
            content = stringResource(R.string.screen_dm_details_block_alert_description),
            submitText = stringResource(R.string.screen_dm_details_block_alert_action),
            destructiveSubmit = true,
            onSubmitClick = { state.eventSink(UserProfileEvents.BlockUser(needsConfirmation = false)) },
            onDismiss = dismiss,
        )
        // Unlike the block dialog, its submit is not styled destructive.
        UserProfileState.ConfirmationDialog.Unblock -> ConfirmationDialog(
            title = stringResource(R.string.screen_dm_details_unblock_user),
            content = stringResource(R.string.screen_dm_details_unblock_alert_description),
            submitText = stringResource(R.string.screen_dm_details_unblock_alert_action),
            onSubmitClick = { state.eventSink(UserProfileEvents.UnblockUser(needsConfirmation = false)) },
            onDismiss = dismiss,
        )
        else -> Unit
    }
}
