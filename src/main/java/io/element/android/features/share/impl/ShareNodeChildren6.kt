/*
 * Runs a composable block inside a freshly built transition scope, with classId choosing the scope
 * type. Each run reads transitionParams, casts the value to TransitionParams, and builds a
 * ChildrenTransitionScope for classId 0 or a SafeChildrenTransitionScope for any other id. It
 * builds the scope with the handler and nav model the instance holds. The block is then invoked
 * with that scope, the composer and a mask of 0, unless the group is skipped. These arguments
 * match what ShareNodeChildren1.invoke reads: a scope, a GapComposer and a number.
 */
package io.element.android.features.share.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.bumble.appyx.core.composable.ChildrenTransitionScope
import com.bumble.appyx.core.navigation.NavModel
import com.bumble.appyx.core.navigation.transition.ModifierTransitionHandler
import com.bumble.appyx.core.navigation.transition.TransitionParams

import io.element.android.libraries.architecture.appyx.SafeChildrenTransitionScope

/**
 * The handler and the nav model share T and S, so each scope pairs a handler with a model of the
 * same element and state types. transitionParams is untyped and is checked only by the cast at run
 * time, where a value that is not a TransitionParams throws ClassCastException.
 */
@Suppress("FunctionName")
internal class ShareNodeChildren6<T, S>(private val block: ComposableLambdaImpl, private val transitionHandler: ModifierTransitionHandler<T, S>, private val navModel: NavModel<T, S>, private val transitionParams: State<*>, private val classId: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (classId) {
      0 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        // Branch 0 skips only when the low two bits equal 2 and the composer is skipping. A mask
        // of 2 while skipping skips the group, while masks whose low bits are 0, 1 or 3 always run
        // the block.
        if ((`$dirty` and 3) == 2 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          // Reading transitionParams.value during composition lets Compose recompose this group
          // when that state changes, and a new scope is built from the current value on each run.
          // With 0 as the block's mask, a receiver written like ShareNodeChildren1 finds neither
          // the 2 nor the 4 flag and asks the composer whether the scope changed.
          block.invoke(ChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        }
      }
      1 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        // The safe branches leave the skip decision to shouldExecute, passing whether the low two
        // bits differ from 2 along with the 1 flag. When it returns false, the group end is
        // skipped and the block is not called.
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          // Branches 1 through 10 and the else branch are identical, so any classId other than 0
          // gives the block a SafeChildrenTransitionScope.
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      2 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      3 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      4 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      5 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      6 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      7 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      8 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      9 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      10 -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      else -> {
        val `$composer` = p1 as GapComposer
        val `$dirty` = (p2 as Number).toInt()
        if (`$composer`.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
          block.invoke(SafeChildrenTransitionScope(transitionHandler, transitionParams.value as TransitionParams, navModel), `$composer`, 0)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
    }
    // All effects happen through the block and the composer, so every path returns Unit.
    return Unit
  }
}
