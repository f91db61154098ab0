/*
 * Turns a measured size into transition parameters. Each call reads the current IntSize from
 * transitionBounds, divides its width and height by density, and wraps the results in
 * TransitionBounds and TransitionParams. Every classId, including unknown ones, takes the same
 * path, so classId never changes the result.
 */
package io.element.android.features.share.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

import com.bumble.appyx.core.navigation.transition.TransitionBounds
import com.bumble.appyx.core.navigation.transition.TransitionParams

/**
 * The state is read on each invoke, not captured at construction. A size stored later, for example
 * by ShareNodeChildren5, which writes an IntSize into a state of this type, therefore shows up in
 * the next result without recreating this object.
 */
@Suppress("FunctionName")
class ShareNodeChildren2(private val density: Float, private val transitionBounds: MutableState<IntSize>, private val classId: Int) : Function0<Any> {
  override fun invoke(): Any = when (classId) {
    0 -> {
      // An Int divided by a Float gives a Float. An IntSize of 1080 by 2400 with density 2.75
      // gives bounds of about 392.7 by 872.7. A density of 0 gives infinite bounds, or NaN for a
      // side of 0.
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    1 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    2 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    3 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    4 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    5 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    6 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    7 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    8 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    9 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    10 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    11 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    12 -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
    else -> {
      TransitionParams(TransitionBounds(transitionBounds.value.width / density, transitionBounds.value.height / density))
    }
  }
}
