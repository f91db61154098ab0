package io.element.android.libraries.designsystem.components.async

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import io.element.android.libraries.architecture.AsyncAction

/**
 * Shows an action's progress and outcome: a spinner while it runs, onSuccess once it succeeds, and
 * an error dialog whose dismissal calls onErrorDismiss when it fails.
 */
@Composable
fun <T> AsyncActionView(
    async: AsyncAction<T>,
    onSuccess: (T) -> Unit,
    onErrorDismiss: () -> Unit,
) {
    when (async) {
        AsyncAction.Uninitialized -> Unit
        AsyncAction.Loading -> CircularProgressIndicator()
        is AsyncAction.Success -> LaunchedEffect(async) { onSuccess(async.data) }
        is AsyncAction.Failure -> AlertDialog(
            onDismissRequest = onErrorDismiss,
            confirmButton = { TextButton(onClick = onErrorDismiss) { Text("OK") } },
            text = { Text(async.error.message ?: async.error.toString()) },
        )
    }
}
