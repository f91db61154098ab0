/*
 * Offset lambda for Modifier.offset that reads the float state at layout time and rounds it to
 * whole pixels, with y kept at 0; for example, 12.6 gives IntOffset(13, 0).
 */
package io.element.android.features.home.impl.sonder.roomlist

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class HorizontalSwipeOffset(private val state: State<Float>) : Function1<Density, IntOffset> {
    override operator fun invoke(p1: Density): IntOffset {
        return IntOffset(state.value.roundToInt(), 0)
    }
}
