/* Stand-in for the composables of the renamed colour-picker library io.brilenex.colorpicker (no registry serves it; the
   first commit holds only its lambdas, colour table and slide-bar touch handler, which these use). The explicit-composer
   forms are the ones the first-commit restart lambdas call. */
package io.brilenex.colorpicker.pickers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.brilenex.colorpicker.data.Colors
import io.brilenex.colorpicker.ext.TransparentBackgroundLambda

fun ClassicColorPicker(changed: Int, composer: Composer?, modifier: Modifier, onPickedColor: (Color) -> Unit, showAlphaBar: Boolean) =
    invokeComposable(composer!!) { ClassicColorPicker(modifier, showAlphaBar, onPickedColor) }

fun ColorSlideBar(colors: List<Color>, onProgress: (Float) -> Unit, composer: Composer?, changed: Int) =
    invokeComposable(composer!!) { ColorSlideBar(colors, onProgress) }

/**
 * A saturation/brightness square over a hue bar, and an alpha bar when [showAlphaBar]; every touch reports the colour
 * under the selectors through [onPickedColor].
 */
@Composable
fun ClassicColorPicker(modifier: Modifier = Modifier, showAlphaBar: Boolean = true, onPickedColor: (Color) -> Unit) {
    val hue = remember { mutableStateOf(0f) }
    val alpha = remember { mutableStateOf(1f) }
    val squareSize = remember { mutableStateOf<Any?>(IntSize.Zero) }
    val selector = remember { mutableStateOf<Any?>(Offset.Zero) }
    fun picked(): Color {
        val size = squareSize.value as IntSize
        val offset = selector.value as Offset
        val saturation = if (size.width == 0) 0f else offset.x / size.width
        val value = if (size.height == 0) 1f else 1f - offset.y / size.height
        return Color.hsv(hue.value * 360f, saturation, value, alpha.value)
    }
    val pureHue = Color.hsv(hue.value * 360f, 1f, 1f)
    val squareTouch = remember { ColorSlideBarLambda(squareSize, selector, 1) }
    Column(modifier) {
        Canvas(
            Modifier.fillMaxWidth().height(160.dp)
                .onSizeChanged { squareSize.value = it }
                .pointerInteropFilter { event -> (squareTouch(event) as Boolean).also { onPickedColor(picked()) } }
        ) {
            drawRect(Brush.horizontalGradient(listOf(Color.White, pureHue)))
            drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
            @Suppress("UNCHECKED_CAST")
            ColorSlideBarLambda(mutableStateOf<Any?>(picked()), selector as MutableState<Any?>, 2)(this)
        }
        Spacer(Modifier.height(8.dp))
        @Suppress("UNCHECKED_CAST")
        ColorSlideBar(Colors.gradientColors as List<Color>, onProgress = { hue.value = it; onPickedColor(picked()) })
        if (showAlphaBar) {
            Spacer(Modifier.height(8.dp))
            ColorSlideBar(listOf(Color.Transparent, pureHue), onProgress = { alpha.value = it; onPickedColor(picked()) }, checkered = true)
        }
    }
}

/** A horizontal gradient bar over [colors]; a touch at x reports x / width (0..1) through [onProgress]. */
@Composable
fun ColorSlideBar(colors: List<Color>, onProgress: (Float) -> Unit, checkered: Boolean = false) {
    val size = remember { mutableStateOf<Any?>(IntSize.Zero) }
    val progress = remember { mutableStateOf<Any?>(0f) }
    val touch = remember { ColorSlideBarLambda(size, progress, 0) }
    val checker = remember { TransparentBackgroundLambda(1) }
    Canvas(
        Modifier.fillMaxWidth().height(24.dp)
            .onSizeChanged { size.value = it }
            .pointerInteropFilter { event -> (touch(event) as Boolean).also { onProgress(progress.value as Float) } }
    ) {
        if (checkered) checker(this)
        drawRect(Brush.horizontalGradient(colors))
        val x = (progress.value as Float) * this.size.width
        drawRect(Color.White, Offset(x - 2f, 0f), androidx.compose.ui.geometry.Size(4f, this.size.height))
    }
}
