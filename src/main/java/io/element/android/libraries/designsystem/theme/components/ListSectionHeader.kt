/*
 * Draws a section title as full-width, primary-coloured titleSmall text through the design
 * system's Text.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The title above a group of list items. */
@Composable
fun ListSectionHeader(title: String, modifier: Modifier = Modifier) {
    // The padding is applied after fillMaxWidth, so the text sits inset 16 dp on each side, 20 dp
    // above and 8 dp below.
    Text(
        text = title,
        modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}
