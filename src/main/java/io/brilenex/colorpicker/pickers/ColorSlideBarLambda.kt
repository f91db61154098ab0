/*
 * Handles touch and drawing for a color slide bar, with classId choosing one of three bodies that
 * share two MutableState cells. Body 0 turns a down or move event into a horizontal progress
 * fraction, body 1 turns it into a clamped 2D Offset, and the last body draws a thumb at the
 * Offset held in progress. What the cells hold depends on classId: slideBarSize holds an IntSize
 * for the touch bodies but a Color for drawing.
 */
package io.brilenex.colorpicker.pickers

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class ColorSlideBarLambda(
    private val slideBarSize: MutableState<Any?>,
    private val progress: MutableState<Any?>,
    private val classId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? =
        when (classId) {
            0 -> {
                o as MotionEvent
                when (o.action) {
                    // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. With x=150 on a bar 300 wide,
                    // progress is 0.5, and x=-20 clamps to 0.
                    0, 2 -> {
                        // Width is stored in the upper 32 bits of the packed size.
                        progress.value = (o.x / (this@ColorSlideBarLambda.slideBarSize.value as IntSize).packedValue.shr(32).toInt()).coerceIn(0.0F, 1.0F)
                    }
                }
                true
            }
            1 -> {
                o as MotionEvent
                when (o.action) {
                    0, 2 -> {
                        // Each axis is clamped to the bar, with height taken from the lower 32
                        // bits. On a 200x100 bar, a touch at (250,-5) stores (200,0).
                        progress.value = Offset(
                            Offset(
                                o.x.coerceIn(0.0F, (this@ColorSlideBarLambda.slideBarSize.value as IntSize).packedValue.shr(32).toInt().toFloat()),
                                o.y.coerceIn(0.0F, ((this@ColorSlideBarLambda.slideBarSize.value as IntSize).packedValue and 0xFFFFFFFFL).toInt().toFloat())
                            ).packedValue
                        )
                    }
                }
                true
            }
            else -> {
                o as DrawScope
                val center = this@ColorSlideBarLambda.progress.value as Offset
                // The three circles are drawn in order, so the opaque fill sits under a white 5px
                // ring, with a 1px light gray ring drawn last on top.
                o.drawCircle(
                    color = (this@ColorSlideBarLambda.slideBarSize.value as Color).copy(alpha = 1.0F),
                    radius = 30.0F,
                    center = center
                )

                o.drawCircle(
                    color = Color.White,
                    radius = 30.0F,
                    center = center,
                    style = Stroke(width = 5.0F)
                )

                o.drawCircle(
                    color = Color.LightGray,
                    radius = 30.0F,
                    center = center,
                    style = Stroke(width = 1.0f)
                )
            }
        }
}
