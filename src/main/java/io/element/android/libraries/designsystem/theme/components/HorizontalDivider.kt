/*
 * Forwards a divider's modifier, thickness and colour unchanged to Material 3, which defaults the
 * last two from DividerDefaults.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A horizontal rule across the width. */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    // The fully qualified name calls Material 3's divider rather than this function of the same
    // name, which would call itself.
    androidx.compose.material3.HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}
