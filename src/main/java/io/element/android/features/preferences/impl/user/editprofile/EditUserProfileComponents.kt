/*
 * Stateless Compose pieces of the edit-profile screen: top bar, account header and footer, section
 * headers, settings rows and a watcher on the leave action. Each draws only from its arguments and
 * sends clicks out through its lambdas. The one piece of state, dialogShown, belongs to the
 * caller, who must pass the same MutableState on every recomposition for the once-only guard to
 * hold.
 */
package io.element.android.features.preferences.impl.user.editprofile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.element.android.libraries.designsystem.components.async.AsyncActionView
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.IconSource
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.ListSectionHeader
import io.element.android.libraries.designsystem.theme.components.Text

/**
 * TopAppBar is experimental Material 3 API, hence the opt-in; the back arrow sits in the
 * navigation slot and calls onBackClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditUserProfileTopBar(title: String, onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The user's name and Matrix id above the settings. */
@Composable
fun EditUserProfileHeaderSection(state: EditUserProfileState) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // With displayName null the id is shown twice: for userId "@u:x" both lines read "@u:x".
        Text(text = state.displayName ?: state.userId, style = MaterialTheme.typography.headlineSmall)
        Text(text = state.userId, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun SettingsCategorySectionHeader(title: String) {
    ListSectionHeader(title = title)
}

/** A settings row: title, the current value below it, and a chevron when [showIcon]. */
@Composable
fun SettingsEntry(
    title: String,
    supportingText: String,
    showIcon: Boolean,
    onClick: () -> Unit,
) {
    // A null trailingContent leaves the row with no trailing slot, so showIcon false drops only
    // the chevron; the row still calls onClick.
    ListItem(
        headlineContent = { Text(text = title) },
        supportingContent = { Text(text = supportingText) },
        trailingContent = if (showIcon) ListItemContent.Icon(IconSource.Vector(Icons.AutoMirrored.Filled.KeyboardArrowRight)) else null,
        onClick = onClick,
    )
}

/** The account id at the bottom; a tap on it calls [onClick]. */
@Composable
fun EditUserProfileFooterSection(state: EditUserProfileState, onClick: () -> Unit) {
    // clickable is applied before padding, so the 16 dp margin around the text is part of the tap
    // area.
    Text(
        text = state.userId,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** Leaving the screen: once the save action succeeds, [onSuccessChangeDisplayName] runs, once. */
@Composable
fun EditUserProfileDialogs(
    state: EditUserProfileState,
    dialogShown: MutableState<Boolean>,
    onSuccessChangeDisplayName: () -> Unit,
) {
    // saveAction turns Success when the presenter handles Exit. While dialogShown stays true,
    // further onSuccess calls do nothing; setting it back to false lets the next Success run the
    // callback again.
    AsyncActionView(
        async = state.saveAction,
        onSuccess = {
            if (!dialogShown.value) {
                // Set before the callback, so a recomposition that the callback triggers already
                // finds true.
                dialogShown.value = true
                onSuccessChangeDisplayName()
            }
        },
        onErrorDismiss = {},
    )
}
