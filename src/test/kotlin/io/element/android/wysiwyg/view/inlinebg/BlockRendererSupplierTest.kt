/*
 * Checks that BlockRendererSupplier, for kind values 0 and 1, builds a renderer whose horizontal
 * padding and vertical margin come from the builder's instantiation and type fields (8 and 4), and
 * that a null drawable raises IllegalArgumentException.
 */
package io.element.android.wysiwyg.view.inlinebg

import android.graphics.drawable.ColorDrawable
import com.google.firebase.components.`Component$Builder`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockRendererSupplierTest {
    @Test
    fun bothKindsPadTheDrawableAndANullDrawableIsRefused() {
        val paddings = `Component$Builder`().apply { instantiation = 8; type = 4 }
        for (kind in 0..1) {
            val renderer = BlockRendererSupplier(paddings, ColorDrawable(), kind).invoke()
            assertEquals(listOf(8, 4), listOf(renderer.paddingHorizontal, renderer.verticalMargin))
        }
        assertThrows(IllegalArgumentException::class.java) { BlockRendererSupplier(paddings, null, 0).invoke() }
    }
}
