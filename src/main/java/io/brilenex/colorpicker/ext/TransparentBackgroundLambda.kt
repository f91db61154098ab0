package io.brilenex.colorpicker.ext

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default

// One shared lambda class; classId selects which body runs.
class TransparentBackgroundLambda : Lambda<Any?>, Function1<Any?, Any?> {
    private val classId: Int

    /**
     * Built with an arity only, the instance always runs the classId 0 draw body.
     */
    constructor(arity: Int) : super(arity) {
        classId = 0
    }

    constructor(classId: Int, ignored: Any?) : super(1) {
        this.classId = classId
    }

    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                o as DrawScope
                o.drawTransparentBackground(4)
                return Unit
            }

            // Any HoverIconModifierNode is accepted and the answer is always true. (That class is internal to
            // Compose ui; the visitor is cast to the public TraversableNode it is visited as.)
            1 -> {
                o as TraversableNode
                return true
            }

            else -> {
                // Every other classId expects Default and yields null.
                o as Default
                return null
            }
        }
    }
}
