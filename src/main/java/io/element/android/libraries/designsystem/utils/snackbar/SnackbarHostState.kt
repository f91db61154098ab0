package io.element.android.libraries.designsystem.utils.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

/** A snackbar host that shows [snackbarMessage] each time it changes to a message. */
@Composable
fun rememberSnackbarHostState(snackbarMessage: String?): SnackbarHostState {
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(snackbarMessage) {
        if (snackbarMessage != null) snackbarHostState.showSnackbar(snackbarMessage)
    }
    return snackbarHostState
}
