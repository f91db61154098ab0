/*
 * Stores a measured size into the transitionBounds state, the value ShareNodeChildren2 divides by
 * density. Every classId performs the same assignment and the call returns Unit.
 */
package io.element.android.features.share.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

@Suppress("FunctionName")
class ShareNodeChildren5(private val transitionBounds: MutableState<IntSize>, private val classId: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (classId) {
      0 -> {
        // p1 must be an IntSize. Null or any other type makes the cast throw before the state is
        // written, so the previous size stays in place.
        transitionBounds.value = p1 as IntSize
      }
      1 -> {
        transitionBounds.value = p1 as IntSize
      }
      2 -> {
        transitionBounds.value = p1 as IntSize
      }
      3 -> {
        transitionBounds.value = p1 as IntSize
      }
      4 -> {
        transitionBounds.value = p1 as IntSize
      }
      5 -> {
        transitionBounds.value = p1 as IntSize
      }
      6 -> {
        transitionBounds.value = p1 as IntSize
      }
      7 -> {
        transitionBounds.value = p1 as IntSize
      }
      8 -> {
        transitionBounds.value = p1 as IntSize
      }
      9 -> {
        transitionBounds.value = p1 as IntSize
      }
      10 -> {
        transitionBounds.value = p1 as IntSize
      }
      11 -> {
        transitionBounds.value = p1 as IntSize
      }
      12 -> {
        transitionBounds.value = p1 as IntSize
      }
      else -> {
        transitionBounds.value = p1 as IntSize
      }
    }
    return Unit
  }
}
