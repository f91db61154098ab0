/*
 * Draws one full-width row of the start-chat screen. A 24 dp icon tinted with the theme's
 * secondary color sits 16 dp to the left of a bodyLarge text, both centred vertically, and a tap
 * anywhere on the row calls onClick.
 */
package io.element.android.features.startchat.impl.root

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** One action row of the start-chat screen (e.g. create a room): its icon and text; a click runs [onClick]. */
@Composable
fun CreateRoomActionButton(iconRes: Int, text: String, onClick: () -> Unit) {
    // clickable comes before padding, so taps on the 16 dp side and 12 dp top and bottom padding
    // also reach onClick; putting padding first would shrink the tap area to the icon and text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // text beside it.
        Icon(painterResource(iconRes), contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.secondary)
        // The text is drawn in bodyLarge from the current MaterialTheme, so it follows any theme
        // the caller wraps around this row.
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}
