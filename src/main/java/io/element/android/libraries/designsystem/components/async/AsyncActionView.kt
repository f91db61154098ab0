@file:JvmName("AsyncFailureKt")

package io.element.android.libraries.designsystem.components.async

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialogContent
import io.element.android.libraries.designsystem.preview.ElementPreview

/**
 * Shows an action's progress and outcome: the confirmation dialog while it waits for confirmation, the progress
 * dialog while it runs, onSuccess once it succeeds, and an error dialog when it fails, whose dismissal calls
 * onErrorDismiss (and whose retry button, when onRetry is given, calls onRetry).
 */
@Composable
fun <T> AsyncActionView(
    async: AsyncAction<T>,
    onSuccess: (T) -> Unit,
    onErrorDismiss: () -> Unit,
    confirmationDialog: @Composable () -> Unit = {},
    progressDialog: @Composable () -> Unit = { CircularProgressIndicator() },
    errorTitle: ((Throwable) -> String)? = null,
    errorMessage: (Throwable) -> String = { it.message ?: it.toString() },
    onRetry: (() -> Unit)? = null,
) {
    when (async) {
        AsyncAction.Uninitialized -> Unit
        AsyncAction.ConfirmingNoParams, is AsyncAction.Confirming -> confirmationDialog()
        AsyncAction.Loading -> progressDialog()
        is AsyncAction.Success -> LaunchedEffect(async) { onSuccess(async.data) }
        is AsyncAction.Failure -> AlertDialog(
            onDismissRequest = onErrorDismiss,
            confirmButton = { TextButton(onClick = onErrorDismiss) { Text("OK") } },
            dismissButton = onRetry?.let { retry -> { TextButton(onClick = retry) { Text("Retry") } } },
            title = errorTitle?.let { title -> { Text(title(async.error)) } },
            text = { Text(errorMessage(async.error)) },
        )
    }
}

/** The confirmation shown by the AsyncActionView previews. */
@JvmField
internal val `_lambda$_2146134179`: ComposableLambdaImpl = ComposableLambdaImpl(-2146134179, false, @Composable {
    ConfirmationDialogContent(content = "Confirm?", submitText = "OK", cancelText = "Cancel", onSubmitClick = {}, onCancelClick = {})
} as Any)

/** AsyncActionView on one action state, for the design-system catalogue. */
@Composable
fun AsyncActionViewPreview(async: AsyncAction<Unit>) {
    ElementPreview {
        `AsyncActionViewKt$$ExternalSyntheticLambda0`(async, 0, 0.toByte()).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
