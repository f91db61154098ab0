/* Stand-in for a Huawei push SDK class (not on Maven Central) whose name R8 gave to merged top-level composables:
   here the restart form of SaveableStateProvider(holder, content), which the colour picker's merged restart
   lambda (ColorSlideBarContent, class id 1) calls: the content keeps its saveable state in the holder under an
   id that is itself saved, so it survives recreation; and CollapsibleSection(title, text, expanded), the titled
   text sections of SonderAuthComponentsContent (ids 1 to 3). */
package com.huawei.hms.push.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.util.UUID

object JsonUtil {
    @JvmStatic
    fun SaveableStateProvider(holder: SaveableStateHolder, content: ComposableLambda, composer: Composer?, changed: Int) =
        invokeComposable(composer!!) {
            val id = rememberSaveable { UUID.randomUUID().toString() }
            holder.SaveableStateProvider(id) { content.invoke(currentComposer, 0) }
        }

    /** A title over a text that shows while the section is open ([expanded] at first); a tap on the title opens or closes it. */
    @JvmStatic
    @Composable
    fun CollapsibleSection(title: String, text: String, expanded: Boolean) {
        var open by remember { mutableStateOf(expanded) }
        Column {
            Text(title, Modifier.clickable { open = !open })
            if (open) Text(text)
        }
    }
}
