/*
 * Stand-in for androidx.activity.compose.setContent (Jetpack, served only by Google's Maven).
 * The composition lives in an ImageComposeScene the size of the window, held by a plain View
 * that is the activity's content view, so a run can render the screen and click on it. The clipboard is Android's.
 */
package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.AndroidClipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density

class ComposeSceneView(context: Context, val scene: ImageComposeScene) : View(context)

fun Activity.setContent(content: @Composable () -> Unit) {
    val metrics = resources.displayMetrics
    val activity = this
    val scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density)) {
        CompositionLocalProvider(LocalContext provides activity, LocalClipboard provides AndroidClipboard(activity), content = content)
    }
    setContentView(ComposeSceneView(this, scene))
}
