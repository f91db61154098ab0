/*
 * Wraps a ClassicColorPicker call as a two-argument composable lambda that replays the captured
 * modifier, callback and alpha-bar flag.
 */
package io.brilenex.colorpicker.pickers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class ClassicColorPickerContent(
    private val onPickedColor: (Color) -> Unit,
    private val modifier: Modifier,
    private val showAlphaBar: Boolean,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is ignored, and the captured changed flags are passed on with their lowest bit set.
        ClassicColorPicker(changed or 0b0001, p1, modifier, onPickedColor, showAlphaBar)
    }
}
