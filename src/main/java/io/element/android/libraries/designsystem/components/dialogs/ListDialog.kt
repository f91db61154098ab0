/*
 * Builds two dialog layouts from shared private pieces. AlertDialog is a full Dialog window with a
 * single button. ConfirmationDialogContent is only the dialog body, with up to three buttons, and
 * the caller must place it inside a window. Both use DialogSurface for the rounded surface and its
 * padded column, and DialogTexts for the optional headline and the body text.
 */
package io.element.android.libraries.designsystem.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.sonder.R

/** A message with a single button; the button and a dismissal outside both call [onDismiss]. */
@Composable
fun AlertDialog(
    content: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    submitText: String = stringResource(R.string.action_ok),
) {
    // The same onDismiss serves the button, back presses and outside taps, so every way of leaving
    // reaches the caller in the same way.
    Dialog(onDismissRequest = onDismiss) {
        DialogSurface(modifier) {
            DialogTexts(title, content)
            // The end-aligned row puts the button at the trailing edge, which is mirrored in
            // right-to-left layouts.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(submitText) }
            }
        }
    }
}

/**
 * The body of a confirmation dialog: optional icon and title, the content, then the buttons (an optional third one,
 * cancel and submit). A destructive submit is shown in the error colour.
 */
@Composable
fun ConfirmationDialogContent(
    content: String,
    submitText: String,
    cancelText: String,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit,
    title: String? = null,
    thirdButtonText: String? = null,
    onThirdButtonClick: () -> Unit = {},
    destructiveSubmit: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
) {
    // There is no Dialog here, so this body has no window or dismissal handling of its own.
    DialogSurface(Modifier) {
        // When given, the icon comes first, above the title.
        icon?.invoke()
        DialogTexts(title, content)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Buttons run third, cancel, submit, so submit always ends up at the trailing edge.
            if (thirdButtonText != null) {
                TextButton(onClick = onThirdButtonClick) { Text(thirdButtonText) }
            }
            TextButton(onClick = onCancelClick) { Text(cancelText) }
            TextButton(onClick = onSubmitClick) {
                Text(submitText, color = if (destructiveSubmit) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
            }
        }
    }
}

@Composable
private fun DialogSurface(modifier: Modifier, content: @Composable () -> Unit) {
    // The standard dialog shape and container colour make these bodies match Material dialogs.
    Surface(modifier, shape = AlertDialogDefaults.shape, color = AlertDialogDefaults.containerColor) {
        // The 16 dp spacing separates the icon, title, content and button row.
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) { content() }
    }
}

@Composable
private fun DialogTexts(title: String?, content: String) {
    // With no title, the content becomes the first text and no empty headline space is left.
    if (title != null) Text(title, style = MaterialTheme.typography.headlineSmall)
    Text(content, style = MaterialTheme.typography.bodyMedium)
}
