/*
 * Draws a modal alert from a PermissionsState and reports back only by sending one event through
 * the state's eventSink.
 */
package io.element.android.libraries.permissions.api

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Explains a refused permission while [PermissionsState.showDialog]; the button leads to the system settings. */
@Composable
fun PermissionsView(state: PermissionsState) {
    if (!state.showDialog) return
    // Dismissing the dialog and pressing OK both send this event, so either way of closing it
    // opens the settings.
    val openSettings = { state.eventSink(PermissionsEvents.OpenSystemSettingAndCloseDialog) }
    AlertDialog(
        onDismissRequest = openSettings,
        confirmButton = { TextButton(onClick = openSettings) { Text("OK") } },
        text = { Text("Разрешите доступ в настройках приложения.") },
    )
}
