/* Stand-in for a Huawei push SDK class (not on Maven Central) whose name R8 gave to merged top-level composables:
   here the restart form of SaveableStateProvider(holder, content), which the colour picker's merged restart
   lambda (ColorSlideBarContent, class id 1) calls: the content keeps its saveable state in the holder under an
   id that is itself saved, so it survives recreation. */
package com.huawei.hms.push.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.UUID

object JsonUtil {
    @JvmStatic
    fun SaveableStateProvider(holder: SaveableStateHolder, content: ComposableLambda, composer: Composer?, changed: Int) =
        invokeComposable(composer!!) {
            val id = rememberSaveable { UUID.randomUUID().toString() }
            holder.SaveableStateProvider(id) { content.invoke(currentComposer, 0) }
        }
}
