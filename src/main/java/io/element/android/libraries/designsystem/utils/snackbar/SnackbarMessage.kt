package io.element.android.libraries.designsystem.utils.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

/** A message a screen's state asks its snackbar to show. */
data class SnackbarMessage(val messageResId: Int)

/** A snackbar host state that shows [snackbarMessage] whenever the state brings a new one. */
@Composable
fun rememberSnackbarHostState(snackbarMessage: SnackbarMessage?): SnackbarHostState {
    val snackbarHostState = remember { SnackbarHostState() }
    val text = snackbarMessage?.let { stringResource(it.messageResId) }
    LaunchedEffect(snackbarMessage) {
        if (text != null) snackbarHostState.showSnackbar(text)
    }
    return snackbarHostState
}
