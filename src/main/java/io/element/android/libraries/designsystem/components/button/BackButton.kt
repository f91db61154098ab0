/*
 * Builds a 24 dp left-pointing arrow vector once, at file level, and shows it in an IconButton
 * that calls the given onClick.
 */
package io.element.android.libraries.designsystem.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton

private val backArrow = ImageVector.Builder("Back", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(androidx.compose.ui.graphics.Color.Black)) {
    // The shaft runs from x 20 to 7.8 between y 11 and 13, and the two arrowhead edges meet at the
    // tip (4, 12).
    moveTo(20f, 11f); lineTo(7.8f, 11f); lineTo(13.4f, 5.4f); lineTo(12f, 4f); lineTo(4f, 12f); lineTo(12f, 20f); lineTo(13.4f, 18.6f); lineTo(7.8f, 13f); lineTo(20f, 13f); close()
}.build()

/** The top bar's back arrow. */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // "Back" is the label accessibility services read for the button.
    IconButton(onClick = onClick, modifier = modifier) { Icon(backArrow, contentDescription = "Back") }
}
