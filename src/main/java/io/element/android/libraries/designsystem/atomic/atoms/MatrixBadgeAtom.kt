/*
 * Draws a pill-shaped badge from MatrixBadgeData. Its Type supplies a pale background and a darker
 * content colour. View paints the background on a padded Row and tints both the icon and the text
 * with the content colour. Callers build the data and call View; the object itself holds no state.
 */
package io.element.android.libraries.designsystem.atomic.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.Text

/** A small badge: an icon and a short text, coloured by its kind. */
object MatrixBadgeAtom {
    data class MatrixBadgeData(val text: String, val icon: ImageVector, val type: Type)

    /**
     * Each kind pairs a pale background with a darker shade of the same hue, and that shade is
     * used for both the icon and the text.
     */
    enum class Type(val background: Color, val content: Color) {
        Positive(Color(0xFFE3F7ED), Color(0xFF007A61)),
        Neutral(Color(0xFFF0F2F5), Color(0xFF656D77)),
        Negative(Color(0xFFFFE9E6), Color(0xFFD51928)),
        Info(Color(0xFFE4F2FF), Color(0xFF0467DD)),
    }

    @Composable
    fun View(data: MatrixBadgeData) {
        // RoundedCornerShape(50) means 50 percent corners, so the row's ends are fully rounded
        // whatever its height.
        Row(
            Modifier.background(data.type.background, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null content description the icon is decorative, and accessibility services
            // read only the text beside it.
            Icon(data.icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = data.type.content)
            Text(data.text, color = data.type.content)
        }
    }
}
