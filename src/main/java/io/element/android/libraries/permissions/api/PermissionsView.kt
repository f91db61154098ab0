package io.element.android.libraries.permissions.api

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A permission a screen asks for: whether to explain that it was refused, and how to close that. */
data class PermissionsState(
    val showDialog: Boolean,
    val dialogText: String,
    val onDismiss: () -> Unit,
)

/** Explains a refused permission while [PermissionsState.showDialog]. */
@Composable
fun PermissionsView(state: PermissionsState) {
    if (!state.showDialog) return
    AlertDialog(
        onDismissRequest = state.onDismiss,
        confirmButton = { TextButton(onClick = state.onDismiss) { Text("OK") } },
        text = { Text(state.dialogText) },
    )
}
