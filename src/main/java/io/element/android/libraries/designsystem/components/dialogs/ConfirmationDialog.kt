/*
 * Wraps the Material AlertDialog as a confirm-or-cancel prompt. The submit button calls
 * onSubmitClick, while the cancel button and any dismissal outside the dialog both call onDismiss.
 * The title slot is filled only when a title is given.
 */
package io.element.android.libraries.designsystem.components.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Asks to confirm: [content] under [title], a submit button (red when [destructiveSubmit]) and a cancel button. */
@Composable
fun ConfirmationDialog(
    content: String,
    onSubmitClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    submitText: String = "OK",
    cancelText: String = "Отмена",
    destructiveSubmit: Boolean = false,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = title?.let { { Text(it) } },
        text = { Text(content) },
        confirmButton = {
            TextButton(onClick = onSubmitClick) {
                // Pressing submit does not call onDismiss, so the dialog stays shown until the
                // caller stops composing it.
                Text(submitText, color = if (destructiveSubmit) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(cancelText) } },
    )
}
