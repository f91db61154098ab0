/*
 * Stand-in for Android Compose's ImageVector.vectorResource (absent from Compose for desktop). The app's drawables here
 * are small solid-shape PNGs, so the vector is a square filled with the colour at the picture's centre.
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
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Image

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector {
    val resources = LocalContext.current.resources
    return remember(id) {
        val image = Image.makeFromEncoded(resources.openRawResource(id).use { it.readBytes() })
        val colour = Bitmap.makeFromImage(image).getColor(image.width / 2, image.height / 2)
        ImageVector.Builder(resources.getResourceEntryName(id), 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color(colour))) { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
            .build()
    }
}
