/*
 * Passes a measured size to one of two helper functions, chosen by an integer id fixed at
 * construction. As a one-argument function it can be used wherever a size callback is expected.
 * Each call passes the shared transitionBounds state and the size in packed form to the chosen
 * helper, which decides what happens to that state.
 */
package app.sonder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.bumble.appyx.core.composable.ChildrenKt as a
import io.element.android.libraries.architecture.appyx.SafeChildrenKt as RangesKt

/**
 * classId is read on every call but never changes, so a given instance always calls the same
 * helper.
 */
class TransitionBoundsAction(
    private val transitionBounds: MutableState<IntSize>,
    private val classId: Int
) : Function1<IntSize, Unit> {

    /**
     * size.packedValue is a single Long with width in the upper 32 bits and height in the lower
     * 32, so IntSize(1080, 1920) is passed as (1080 shl 32) or 1920.
     */
    override fun invoke(size: IntSize) {
        when (classId) {
            // Ids 0, 1, 9 and 13, plus any id outside 0..28 including negative ones, go to
            // Children$lambda_3 in a. Every other id from 2 to 28 goes to SafeChildren$lambda_3 in
            // RangesKt.
            0 -> a.`Children$lambda_3`(transitionBounds, size.packedValue)
            1 -> a.`Children$lambda_3`(transitionBounds, size.packedValue)
            2 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            3 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            4 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            5 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            6 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            7 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            8 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            9 -> a.`Children$lambda_3`(transitionBounds, size.packedValue)
            10 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            11 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            12 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            13 -> a.`Children$lambda_3`(transitionBounds, size.packedValue)
            14 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            15 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            16 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            17 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            18 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            19 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            20 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            21 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            22 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            23 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            24 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            25 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            26 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            27 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            28 -> RangesKt.`SafeChildren$lambda_3`(transitionBounds, size.packedValue)
            else -> a.`Children$lambda_3`(transitionBounds, size.packedValue)
        }
    }
}
