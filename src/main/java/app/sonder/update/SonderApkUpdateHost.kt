/*
 * Shows the app's update flow as dialogs driven by a single state value. SonderApkUpdateHost
 * creates a SonderApkUpdateManager, asks it once for an update, and stores every state the manager
 * reports. SonderApkUpdateDialog only draws that state and reports the user's choices back through
 * onConfirm and onDismiss. Confirming starts the download and install in the host's coroutine
 * scope. Dismissing either clears the offer or, after a failure, shows the last confirmed manifest
 * again.
 */
package app.sonder.update

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.sonder.R
import kotlinx.coroutines.launch

/**
 * Показывает диалоги обновления от [SonderApkUpdateManager]: предложение, загрузка и ошибка.
 */
@Composable
fun SonderApkUpdateHost() {
    val context = LocalContext.current
    // Keyed on context so the manager is rebuilt only when the context changes, and it is given
    // the application context rather than the composable's own.
    val manager = remember(context) { SonderApkUpdateManager(context.applicationContext) }
    var state by remember { mutableStateOf<SonderApkUpdateState>(SonderApkUpdateState.Idle) }
    val scope = rememberCoroutineScope()
    // The manifest last confirmed, so that "Retry" on a failure offers it again.
    var confirmed by remember { mutableStateOf<SonderApkUpdateManifest?>(null) }

    // Runs when the host enters composition and again if it re-enters; each state the manager
    // reports replaces the shown dialog.
    LaunchedEffect(Unit) { manager.checkForUpdate { state = it } }

    SonderApkUpdateDialog(
        state = state,
        onConfirm = { manifest ->
            confirmed = manifest
            scope.launch { manager.downloadAndInstall(manifest) { state = it } }
        },
        onDismiss = {
            // Mandatory updates cannot be dismissed; a failure goes back to the offer ("Retry").
            when (val current = state) {
                is SonderApkUpdateState.Available -> if (!current.manifest.mandatory) {
                    // Only optional offers are cleared; a mandatory offer leaves state unchanged,
                    // so its dialog stays.
                    state = SonderApkUpdateState.Idle
                }
                is SonderApkUpdateState.Failed -> state = confirmed?.let { SonderApkUpdateState.Available(it) } ?: SonderApkUpdateState.Idle
                else -> Unit
            }
        },
    )
}

/**
 * Stateless; it draws a dialog only for Available, Downloading and Failed, and nothing for any
 * other state.
 */
@Composable
fun SonderApkUpdateDialog(
    state: SonderApkUpdateState,
    onConfirm: (SonderApkUpdateManifest) -> Unit,
    onDismiss: () -> Unit,
) {
    when (state) {
        is SonderApkUpdateState.Available -> {
            // A back press or outside tap is ignored for mandatory offers, and the host checks
            // mandatory again in its own onDismiss.
            AlertDialog(
                onDismissRequest = {
                    if (!state.manifest.mandatory) {
                        onDismiss()
                    }
                },
                confirmButton = {
                    TextButton(onClick = { onConfirm(state.manifest) }) {
                        Text(stringResource(R.string.sonder_update_consent_yes))
                    }
                },
                dismissButton = if (state.manifest.mandatory) {
                    // With no dismiss button, a mandatory offer can only be accepted.
                    null
                } else {
                    {
                        TextButton(onClick = onDismiss) {
                            Text(stringResource(R.string.sonder_update_consent_no))
                        }
                    }
                },
                title = {
                    Text(
                        if (state.manifest.mandatory) {
                            "Требуется обновление"
                        } else {
                            "Доступно обновление"
                        },
                    )
                },
                text = {
                    Text("Версия " + state.manifest.versionName + " (" + state.manifest.versionCode + ")")
                },
            )
        }

        is SonderApkUpdateState.Downloading -> {
            // The empty callbacks give this dialog no buttons and no way to close; it goes away
            // only when the manager reports a new state.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {},
                title = { Text(stringResource(R.string.sonder_update_download_title)) },
                text = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Copied to a local val so the null check gives it a non-null type inside
                        // the progress lambda.
                        val progress = state.progress
                        if (progress != null) {
                            // A known progress draws a determinate bar read as a fraction, so 0.5
                            // fills half; null draws the indeterminate spinner below.
                            LinearProgressIndicator(
                                progress = { progress },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        } else {
                            CircularProgressIndicator()
                        }
                    }
                },
            )
        }

        is SonderApkUpdateState.Failed -> {
            // Both an outside tap and the Retry button call onDismiss, which in the host returns
            // to the Available offer for the confirmed manifest, or to Idle if none was confirmed.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    Button(onClick = onDismiss) {
                        Text(stringResource(R.string.sonder_update_retry))
                    }
                },
                title = { Text(stringResource(R.string.sonder_update_failed_title)) },
                text = { Text(state.message) },
            )
        }

        else -> Unit
    }
}
