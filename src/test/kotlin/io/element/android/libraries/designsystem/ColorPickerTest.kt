package io.element.android.libraries.designsystem

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import io.brilenex.colorpicker.pickers.ClassicColorPickerContent
import io.brilenex.colorpicker.pickers.ColorSlideBarContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorPickerTest {
    private fun ImageComposeScene.tap(x: Float, y: Float) {
        sendPointerEvent(PointerEventType.Press, Offset(x, y))
        sendPointerEvent(PointerEventType.Release, Offset(x, y))
        render()
    }

    @Test
    fun reportsTheColourUnderTheSelectors() {
        var picked = Color.Unspecified
        val scene = ImageComposeScene(200, 260) {
            ClassicColorPickerContent({ picked = it }, Modifier, true, 0).invoke(currentComposer, 0)
        }
        scene.render()
        // Top right of the square: full saturation and brightness at hue 0.
        scene.tap(199.9f, 0f)
        assertEquals(1f, picked.red, 0.01f)
        assertEquals(0f, picked.green, 0.01f)
        // Middle of the hue bar (below the 160 px square and an 8 px gap): hue 180, cyan.
        scene.tap(100f, 180f)
        assertEquals(0f, picked.red, 0.01f)
        assertEquals(1f, picked.green, 0.01f)
        assertEquals(1f, picked.blue, 0.01f)
        // A quarter along the alpha bar.
        scene.tap(50f, 212f)
        assertEquals(0.25f, picked.alpha, 0.01f)
        scene.close()
        // The slide bar's own restart lambda (class id 0) reports where along the bar it is touched.
        var progress = -1f
        val bar = ImageComposeScene(200, 24) {
            ColorSlideBarContent(listOf(Color.Red, Color.Blue), { p: Float -> progress = p }, 0, 0).invoke(currentComposer, 0)
        }
        bar.render()
        bar.tap(150f, 10f)
        assertEquals(0.75f, progress, 0.01f)
        bar.close()
    }
}
