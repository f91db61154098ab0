/*
 * Defines the closed set of states for the APK update flow (idle, checking, an available manifest,
 * downloading, installing, or failure with a message).
 */
package app.sonder.update

sealed class SonderApkUpdateState {
    data object Idle : SonderApkUpdateState()
    data object Checking : SonderApkUpdateState()
    data class Available(val manifest: SonderApkUpdateManifest) : SonderApkUpdateState()
    data class Downloading(val progress: Float?) : SonderApkUpdateState()
    data object Installing : SonderApkUpdateState()
    data class Failed(val message: String) : SonderApkUpdateState()
}
