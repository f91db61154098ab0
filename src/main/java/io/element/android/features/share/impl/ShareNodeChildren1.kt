/*
 * Composes the children of one navigation node inside a transition scope, and classId selects the
 * node type, its nav-target class and, for the safe variants, the backstack view. Each call takes
 * a scope, the composer and a change mask. It asks the composer whether the scope changed, then
 * either skips the group or hands the node to the scope's children or safeChildren call. Branch 0
 * uses a plain ChildrenTransitionScope with ShareNode. The other branches expect a
 * SafeChildrenTransitionScope and wrap a backstack view before passing it on.
 */
package io.element.android.features.share.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.rememberComposableLambda

import com.bumble.appyx.core.composable.ChildrenTransitionScope
import com.bumble.appyx.core.node.ParentNode

import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNode
import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNodeBackstackView
import io.element.android.features.securityandprivacy.impl.SecurityAndPrivacyFlowNode
import io.element.android.features.securityandprivacy.impl.SecurityAndPrivacyFlowNodeBackstackView
import io.element.android.features.space.impl.SpaceFlowNode
import io.element.android.features.space.impl.SpaceFlowNodeBackstackView
import io.element.android.features.space.impl.settings.SpaceSettingsFlowNode
import io.element.android.features.space.impl.settings.SpaceSettingsFlowNodeBackstackView
import io.element.android.features.userprofile.impl.UserProfileFlowNode
import io.element.android.features.userprofile.impl.UserProfileFlowNodeBackstackView
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNodeBackstackView
import io.element.android.libraries.architecture.appyx.SafeChildrenTransitionScope

/**
 * The node is cast to the type picked by classId, so a node of another type makes invoke throw
 * ClassCastException. classId 0 needs a ShareNode, 1 a ResetIdentityFlowNode, 2 a
 * SecurityAndPrivacyFlowNode, 3 a SpaceFlowNode, 4 a SpaceSettingsFlowNode, 5 a
 * UserProfileFlowNode, and any other value a ViewFolderFlowNode. The scope argument is cast too,
 * so only classId 0 accepts a plain ChildrenTransitionScope.
 */
@Suppress("FunctionName")
class ShareNodeChildren1(private val node: ParentNode<*>, private val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (classId) {
      0 -> {
        val scope = p1 as ChildrenTransitionScope<*, *>
        val `$composer` = p2 as GapComposer
        var `$dirty` = (p3 as Number).toInt()
        // When the incoming mask has neither the 2 nor the 4 flag, the scope's change state is
        // still unknown. The composer is asked and 4 (changed) or 2 (unchanged) is added, so a
        // mask of 0 becomes 4 for a scope the composer reports as changed.
        if ((`$dirty` and 6) == 0) {
          `$dirty` = `$dirty` or if (`$composer`.changed(scope)) 4 else 2
        }
        // Skipping needs the bits under 19 to be exactly 18, meaning flags 16 and 2 are set and 1
        // is clear, and the composer must also report skipping. A mask of 4 gives 4 and 19 = 4, so
        // after a change the children are composed.
        if ((`$dirty` and 19) == 18 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          `$composer`.startReplaceGroup(-1153222743)
          // The last argument is built from the mask. With $dirty = 4: shl 6 gives 256, and 896
          // keeps 256, or 48 gives 304, shl 3 gives 2432, and 7168 keeps 2048, and or 384 yields
          // 2432.
          scope.children(node as ShareNode, ShareNode.NavTarget::class, `$composer`, 384 or (((((`$dirty` shl 6) and 896) or 48) shl 3) and 7168))
          `$composer`.endReplaceGroup()
        }
      }
      1 -> {
        val scope = p1 as SafeChildrenTransitionScope<*, *>
        val `$composer` = p2 as GapComposer
        var `$dirty` = (p3 as Number).toInt()
        if ((`$dirty` and 6) == 0) {
          `$dirty` = `$dirty` or if (`$composer`.changed(scope)) 4 else 2
        }
        // The safe branches leave the skip decision to shouldExecute, passing the 1 flag and
        // whether the masked value differs from 18. When it returns false, the group end is
        // skipped and the children are not composed.
        if (`$composer`.shouldExecute(`$dirty` and 1, (`$dirty` and 19) != 18)) {
          // Every safe branch wraps its own backstack view with rememberComposableLambda under the
          // same fixed key, and passes it as the content argument of safeChildren.
          val content = rememberComposableLambda(1682285960, false, ResetIdentityFlowNodeBackstackView, `$composer`)
          // This is the same mask arithmetic as branch 0. Placing or 384 first or last gives the
          // same value, e.g. 2432 for $dirty = 4.
          scope.safeChildren(node as ResetIdentityFlowNode, ResetIdentityFlowNode.NavTarget::class, content, `$composer`, (((((`$dirty` shl 6) and 896) or 48) shl 3) and 7168) or 384)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      2 -> {
        val scope = p1 as SafeChildrenTransitionScope<*, *>
        val `$composer` = p2 as GapComposer
        var `$dirty` = (p3 as Number).toInt()
        if ((`$dirty` and 6) == 0) {
          `$dirty` = `$dirty` or if (`$composer`.changed(scope)) 4 else 2
        }
        if (`$composer`.shouldExecute(`$dirty` and 1, (`$dirty` and 19) != 18)) {
          val content = rememberComposableLambda(1682285960, false, SecurityAndPrivacyFlowNodeBackstackView, `$composer`)
          scope.safeChildren(node as SecurityAndPrivacyFlowNode, SecurityAndPrivacyFlowNode.NavTarget::class, content, `$composer`, 384 or (((((`$dirty` shl 6) and 896) or 48) shl 3) and 7168))
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      3 -> {
        val scope = p1 as SafeChildrenTransitionScope<*, *>
        val `$composer` = p2 as GapComposer
        var `$dirty` = (p3 as Number).toInt()
        if ((`$dirty` and 6) == 0) {
          `$dirty` = `$dirty` or if (`$composer`.changed(scope)) 4 else 2
        }
        if (`$composer`.shouldExecute(`$dirty` and 1, (`$dirty` and 19) != 18)) {
          val content = rememberComposableLambda(1682285960, false, SpaceFlowNodeBackstackView, `$composer`)
          scope.safeChildren(node as SpaceFlowNode, SpaceFlowNode.NavTarget::class, content, `$composer`, (((((`$dirty` shl 6) and 896) or 48) shl 3) and 7168) or 384)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      4 -> {
        val scope = p1 as SafeChildrenTransitionScope<*, *>
        val `$composer` = p2 as GapComposer
        var `$dirty` = (p3 as Number).toInt()
        if ((`$dirty` and 6) == 0) {
          `$dirty` = `$dirty` or if (`$composer`.changed(scope)) 4 else 2
        }
        if (`$composer`.shouldExecute(`$dirty` and 1, (`$dirty` and 19) != 18)) {
          val content = rememberComposableLambda(1682285960, false, SpaceSettingsFlowNodeBackstackView, `$composer`)
          scope.safeChildren(node as SpaceSettingsFlowNode, SpaceSettingsFlowNode.NavTarget::class, content, `$composer`, 384 or (((((`$dirty` shl 6) and 896) or 48) shl 3) and 7168))
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      5 -> {
        val scope = p1 as SafeChildrenTransitionScope<*, *>
        val `$composer` = p2 as GapComposer
        var `$dirty` = (p3 as Number).toInt()
        if ((`$dirty` and 6) == 0) {
          `$dirty` = `$dirty` or if (`$composer`.changed(scope)) 4 else 2
        }
        if (`$composer`.shouldExecute(`$dirty` and 1, (`$dirty` and 19) != 18)) {
          val content = rememberComposableLambda(1682285960, false, UserProfileFlowNodeBackstackView, `$composer`)
          scope.safeChildren(node as UserProfileFlowNode, UserProfileFlowNode.NavTarget::class, content, `$composer`, (((((`$dirty` shl 6) and 896) or 48) shl 3) and 7168) or 384)
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
      else -> {
        // Any classId outside 0 to 5 lands here, so an unexpected id still requires a
        // SafeChildrenTransitionScope and a ViewFolderFlowNode.
        val scope = p1 as SafeChildrenTransitionScope<*, *>
        val `$composer` = p2 as GapComposer
        var `$dirty` = (p3 as Number).toInt()
        if ((`$dirty` and 6) == 0) {
          `$dirty` = `$dirty` or if (`$composer`.changed(scope)) 4 else 2
        }
        if (`$composer`.shouldExecute(`$dirty` and 1, (`$dirty` and 19) != 18)) {
          val content = rememberComposableLambda(1682285960, false, ViewFolderFlowNodeBackstackView, `$composer`)
          scope.safeChildren(node as ViewFolderFlowNode, ViewFolderFlowNode.NavTarget::class, content, `$composer`, 384 or (((((`$dirty` shl 6) and 896) or 48) shl 3) and 7168))
        } else {
          `$composer`.skipToGroupEnd()
        }
      }
    }
    // The work happens through the composer, so every path returns Unit.
    return Unit
  }
}
