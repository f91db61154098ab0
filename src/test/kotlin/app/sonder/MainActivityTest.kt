/*
 * Launches MainActivity through Robolectric's full lifecycle, checks the application class, then
 * renders the activity's Compose content to a PNG under target/screens.
 */
package app.sonder

import android.view.ViewGroup
import androidx.activity.compose.ComposeSceneView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsThroughTheManifestAndRendersItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is SonderApplication)
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeSceneView
        val png = view.scene.render().encodeToData()!!.bytes
        File("target/screens").mkdirs()
        File("target/screens/start.png").writeBytes(png)
        // More than 100 bytes only shows that an image was encoded, not what it shows.
        assertTrue(png.size > 100)
    }
}
