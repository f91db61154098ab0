/*
 * Compose UI for a sync status indicator: when visible, a light-grey rounded row holds a small
 * spinner and a localized label, centred vertically and spaced 8 dp apart.
 */
package io.element.android.appnav.loggedin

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.libraries.designsystem.theme.components.CircularProgressIndicator
import io.element.android.libraries.designsystem.theme.components.Text

/** A small "Connecting…" pill, shown while the session's sync can't reach the homeserver. */
@Composable
fun SyncStateView(isVisible: Boolean, modifier: Modifier = Modifier) {
    // Returning before Row emits no layout at all, so a hidden indicator takes no space in its
    // parent.
    if (!isVisible) return
    // The caller's modifier comes first, so any size or placement it sets wraps the grey
    // background, and the padding applied after the background keeps the inner space grey.
    Row(
        modifier = modifier
            .background(Color(0xFFF0F2F5), RoundedCornerShape(24.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(Modifier.size(12.dp))
        Text(stringResource(R.string.sync_state_connecting))
    }
}
