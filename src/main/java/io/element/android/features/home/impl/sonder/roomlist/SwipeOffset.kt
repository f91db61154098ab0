/*
 * Turns an Offset state into a pixel IntOffset by multiplying each axis by the density and
 * rounding; for example, x of 10 at density 2.5 becomes 25.
 */
package io.element.android.features.home.impl.sonder.roomlist

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private class SwipeOffset(private val state: State<Offset>) : Function1<Density, IntOffset> {
    override operator fun invoke(p1: Density): IntOffset {
        val offset = state.value
        val x = (offset.x * p1.density).roundToInt()
        val y = (offset.y * p1.density).roundToInt()
        return IntOffset(x, y)
    }
}
