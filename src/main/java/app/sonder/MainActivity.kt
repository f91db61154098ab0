/*
 * Sets up the activity's Compose content as an Appyx node host plus the self-update host, and
 * sends back presses to the composition's handlers before the activity's default handling.
 */
package app.sonder

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.onBackPressedHandled
import androidx.activity.compose.setContent
import app.sonder.update.SonderApkUpdateHost
import com.bumble.appyx.core.integration.NodeHost

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The cast throws ClassCastException unless the manifest's application class is
            // SonderApplication.
            NodeHost { MainNode(it, application as SonderApplication) }
            // The self-update check runs once over whatever the root shows.
            SonderApkUpdateHost()
        }
    }

    @Deprecated("Back presses go to the composition's back handlers first")
    override fun onBackPressed() {
        if (!onBackPressedHandled()) super.onBackPressed()
    }
}
