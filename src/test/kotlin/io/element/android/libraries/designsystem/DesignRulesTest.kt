/*
 * Checks two design-system behaviours under Robolectric. PinColors must compare, hash and print by
 * all six of its colour arguments. The `ForceOrientationKt$$ExternalSyntheticLambda0` composable
 * must set the activity's requested orientation while it is in composition, and clear it once it
 * leaves. The orientation test switches the composable in and out through a mutable state flag,
 * and renders the activity's ComposeSceneView scene after each change so that composition and its
 * effects catch up before the asserts.
 */
package io.element.android.libraries.designsystem

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.compose.ComposeSceneView
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.view.ViewGroup
import io.element.android.libraries.designsystem.components.PinColors
import io.element.android.libraries.designsystem.utils.`ForceOrientationKt$$ExternalSyntheticLambda0`
import io.element.android.libraries.designsystem.utils.ScreenOrientation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignRulesTest {
    @Test
    fun pinColorsAreEqualOnlyWhenAllSixColoursMatch() {
        // Shifting the ARGB word into the upper 32 bits gives Compose's packed sRGB colour value,
        // so these Longs go straight into PinColors.
        val red = 0xFFFF0000L shl 32
        val white = 0xFFFFFFFFL shl 32
        val pin = PinColors(red, white, white, white, red, white)
        assertEquals(pin, PinColors(red, white, white, white, red, white))
        assertEquals(pin.hashCode(), PinColors(red, white, white, white, red, white).hashCode())
        // Only the sixth colour differs, so equality has to look at every argument, not just the
        // first few.
        assertNotEquals(pin, PinColors(red, white, white, white, red, red))
        // The string check confirms that the first argument is reported as fill and prints as
        // opaque red.
        assertTrue(pin.toString().startsWith("PinColors(fill=Color(1.0, 0.0, 0.0, 1.0"))
    }

    @Test
    fun forcedOrientationHoldsWhileShownAndIsGivenBackAfter() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var shown by mutableStateOf(true)
        activity.setContent {
            if (shown) `ForceOrientationKt$$ExternalSyntheticLambda0`(ScreenOrientation.LANDSCAPE, 0, 0).invoke(currentComposer, 0)
        }
        // setContent places a ComposeSceneView as the first child of the content frame, and the
        // test renders that view's scene by hand.
        val scene = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeSceneView).scene
        scene.render()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // Removing the composable from composition must hand the orientation back as UNSPECIFIED
        // rather than leaving it on landscape.
        shown = false
        scene.render()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }
}
