/*
 * Stand-in for Android Compose's `ImageVector.vectorResource(id)` (absent from Compose for desktop, and
 * the art here is placeholder PNGs): gives a 24 dp icon, a filled square, named after the resource.
 */
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector {
    val name = LocalContext.current.resources.getResourceEntryName(id)
    return remember(id) {
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close()
        }.build()
    }
}
