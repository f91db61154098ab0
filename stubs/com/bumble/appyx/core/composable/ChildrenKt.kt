/* Stand-in for the renamed Appyx library (com.bumble.appyx), which no registry serves: the Children composable's size callback body. */
package com.bumble.appyx.core.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

object ChildrenKt {
    /** Stores the measured children size (width in the high 32 bits, height in the low 32 bits). */
    @JvmStatic
    fun `Children$lambda_3`(transitionBounds: MutableState<IntSize>, packedSize: Long) {
        transitionBounds.value = IntSize((packedSize shr 32).toInt(), packedSize.toInt())
    }
}
