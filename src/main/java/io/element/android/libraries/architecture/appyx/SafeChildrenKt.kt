package io.element.android.libraries.architecture.appyx

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

// The size callback of SafeChildren, called from Kotlin by its JVM name.
object SafeChildrenKt {
    /** Stores the measured children size (width in the high 32 bits, height in the low 32 bits). */
    @JvmStatic
    fun `SafeChildren$lambda_3`(transitionBounds: MutableState<IntSize>, packedSize: Long) {
        transitionBounds.value = IntSize((packedSize shr 32).toInt(), packedSize.toInt())
    }
}
