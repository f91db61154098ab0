/*
 * Asserts the values that b returns from getOutputSize, errorMessage and getValueFromNanos for
 * several constructor arguments.
 */
package com.huawei.hms.framework.network.grs.e

import android.util.Size
import androidx.compose.animation.core.AnimationVector1D
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BTest {
    @Test
    fun outputSizeKeepsTheAspectRatioUnderTheLimit() {
        // Expected for b(1000, 1): 4000x3000 gives 1000x750 and 3000x4000 gives 750x1000, so the
        // long side is 1000 and 4:3 is kept. 640x480 comes back unchanged.
        assertEquals(Size(1000, 750), b(1000, 1).getOutputSize(Size(4000, 3000)))
        assertEquals(Size(750, 1000), b(1000, 1).getOutputSize(Size(3000, 4000)))
        assertEquals(Size(640, 480), b(1000, 1).getOutputSize(Size(640, 480)))
    }

    @Test
    fun digitCountErrorAndDelayedSnap() {
        assertEquals("expected at least 2 digits", b(2, 6).errorMessage())
        assertEquals("expected at most 3 digits", b().errorMessage())
        val from = AnimationVector1D(0f)
        val to = AnimationVector1D(1f)
        val snap = b(3000, 1)
        // One nanosecond before 3_000_000_000 the test expects the first vector, and at exactly
        // that time the second. assertSame requires the very instances, not equal copies.
        assertSame(from, snap.getValueFromNanos(2_999_999_999L, from, to, from))
        assertSame(to, snap.getValueFromNanos(3_000_000_000L, from, to, from))
    }
}
