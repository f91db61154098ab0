package io.element.android.libraries.designsystem.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

enum class ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
}

/** Holds the activity in [orientation] while this is composed, then gives back the orientation it had. */
@Composable
fun ForceOrientation(orientation: ScreenOrientation) {
    val activity = LocalContext.current.findActivity() ?: return
    DisposableEffect(orientation) {
        val previous = activity.requestedOrientation
        activity.requestedOrientation = when (orientation) {
            ScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        onDispose { activity.requestedOrientation = previous }
    }
}

/** [ForceOrientation] on phones only (smallest width under 600 dp); tablets keep turning freely. */
@Composable
fun ForceOrientationInMobileDevices(orientation: ScreenOrientation) {
    if (LocalContext.current.resources.configuration.smallestScreenWidthDp < 600) {
        ForceOrientation(orientation)
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
