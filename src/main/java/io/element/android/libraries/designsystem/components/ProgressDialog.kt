/*
 * Shows a modal dialog that holds only a spinner, on the standard Material dialog shape and
 * container colour.
 */
package io.element.android.libraries.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import io.element.android.libraries.designsystem.theme.components.CircularProgressIndicator

/** A dialog that only shows that work is in progress; it can't be dismissed. */
@Composable
fun ProgressDialog() {
    // The empty dismiss handler ignores back presses and outside taps, so the dialog stays until
    // the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        Surface(shape = AlertDialogDefaults.shape, color = AlertDialogDefaults.containerColor) {
            Box(androidx.compose.ui.Modifier.padding(24.dp)) { CircularProgressIndicator() }
        }
    }
}
