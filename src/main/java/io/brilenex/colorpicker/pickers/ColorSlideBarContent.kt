/*
 * A composable content lambda in which classId picks the call: 0 renders ColorSlideBar from a
 * color list and a progress callback, and any other value calls SaveableStateProvider with a state
 * holder and a content lambda.
 */
package io.brilenex.colorpicker.pickers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.huawei.hms.push.utils.JsonUtil
import kotlin.jvm.internal.Lambda

class ColorSlideBarContent(
    private val colors: Any?,
    private val onProgress: Function<*>,
    private val changed: Int,
    private val classId: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer1 = p1
        // Both branches ignore p2 and pass the captured flags with the lowest bit set; only the
        // second runs them through updateChangedFlags.
        when (classId) {
            0 -> ColorSlideBar(colors as List<Color>, onProgress as ((Float) -> Unit), composer1, changed or 0b0001)
            else -> JsonUtil.SaveableStateProvider(colors as SaveableStateHolder, onProgress as ComposableLambdaImpl, composer1, updateChangedFlags(changed or 0b0001))
        }
    }
}
