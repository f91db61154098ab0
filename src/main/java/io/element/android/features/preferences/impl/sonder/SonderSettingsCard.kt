/*
 * A composable card that groups settings rows. It spans the full width, is inset 16dp at the sides
 * and 6dp vertically, and has 12dp rounded corners on the theme's subtle secondary background.
 */
package io.element.android.features.preferences.impl.sonder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.theme.components.ListSectionHeader

/** A rounded card grouping settings entries, under an optional [title]. */
@Composable
fun SonderSettingsCard(title: String?, content: @Composable ColumnScope.() -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        color = ElementTheme.colors.bgSubtleSecondary,
    ) {
        Column {
            // With a null title, the content starts at the card's top edge and no header row is
            // drawn.
            if (title != null) ListSectionHeader(title)
            // The content runs in the Column's scope, so the rows a caller emits stack vertically.
            content()
        }
    }
}
