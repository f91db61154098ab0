/*
 * Produces transition parameters from the current value of a shared size state by dividing its
 * width and height by a density given at construction. Each call reads the state again, so the
 * result follows the size most recently written into it.
 */
package app.sonder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.bumble.appyx.core.navigation.transition.TransitionBounds
import com.bumble.appyx.core.navigation.transition.TransitionParams

class TransitionParamsFactory(
    private val density: Float,
    private val transitionBounds: MutableState<IntSize>,
    private val classId: Int
) : Function0<TransitionParams> {

    /**
     * Every branch, including ids outside 0..28, returns boundsParams(), so classId has no effect
     * on the result.
     */
    override fun invoke(): TransitionParams {
        return when (classId) {
            // Example: bounds of 1080 by 1920 at density 2.75 give about 392.7 by 698.2. A density
            // of 0 would give Infinity, or NaN for a side of 0.
            0 -> boundsParams()
            1 -> boundsParams()
            2 -> boundsParams()
            3 -> boundsParams()
            4 -> boundsParams()
            5 -> boundsParams()
            6 -> boundsParams()
            7 -> boundsParams()
            8 -> boundsParams()
            9 -> boundsParams()
            10 -> boundsParams()
            11 -> boundsParams()
            12 -> boundsParams()
            13 -> boundsParams()
            14 -> boundsParams()
            15 -> boundsParams()
            16 -> boundsParams()
            17 -> boundsParams()
            18 -> boundsParams()
            19 -> boundsParams()
            20 -> boundsParams()
            21 -> boundsParams()
            22 -> boundsParams()
            23 -> boundsParams()
            24 -> boundsParams()
            25 -> boundsParams()
            26 -> boundsParams()
            27 -> boundsParams()
            28 -> boundsParams()
            else -> boundsParams()
        }
    }

    // Measured size in pixels, converted to dp using the screen density.
    private fun boundsParams() : TransitionParams =
        TransitionParams(
            TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density)
        )
}
