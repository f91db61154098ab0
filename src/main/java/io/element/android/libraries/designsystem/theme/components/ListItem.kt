/*
 * Maps a ListItemStyle to a headline colour from the theme and hands the row to Material 3's
 * ListItem. Leading and trailing ListItemContent are drawn through their View() inside lambdas.
 * The clickable modifier is added only when onClick is set, so rows without it get no ripple or
 * click semantics, and enabled has no effect on them.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.element.android.libraries.designsystem.components.list.ListItemContent

/** A list row: headline, optional supporting text, leading and trailing content; clickable when [onClick] is set. */
@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: ListItemContent? = null,
    trailingContent: ListItemContent? = null,
    style: ListItemStyle = ListItemStyle.Default,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // The same colour also tints the leading icon, so a Destructive row shows both its text and
    // its icon in the error colour.
    val headlineColor = when (style) {
        ListItemStyle.Default -> MaterialTheme.colorScheme.onSurface
        ListItemStyle.Primary -> MaterialTheme.colorScheme.primary
        ListItemStyle.Destructive -> MaterialTheme.colorScheme.error
    }
    androidx.compose.material3.ListItem(
        headlineContent = headlineContent,
        modifier = if (onClick != null) modifier.clickable(enabled = enabled, onClick = onClick) else modifier,
        supportingContent = supportingContent,
        leadingContent = leadingContent?.let { { it.View() } },
        trailingContent = trailingContent?.let { { it.View() } },
        colors = ListItemDefaults.colors(headlineColor = headlineColor, leadingIconColor = headlineColor),
    )
}
