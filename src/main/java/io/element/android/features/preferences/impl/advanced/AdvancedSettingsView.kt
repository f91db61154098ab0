/*
 * Draws the advanced settings screen: a top bar with a back button, a section header, and one
 * radio row per last-seen option. The radio marked selected is the one equal to
 * state.lastSeenVisibility. Tapping a row only sends SetLastSeenVisibility to the state's event
 * sink, so the mark moves only when new state arrives.
 */
package io.element.android.features.preferences.impl.advanced

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.sonder.R
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.ListSectionHeader
import io.element.android.libraries.designsystem.theme.components.Scaffold
import io.element.android.libraries.designsystem.theme.components.Text

/** The advanced settings screen: one choice of who sees the last-seen time. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdvancedSettingsView(state: AdvancedSettingsState, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // The scaffold's padding goes to the column so the rows start below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_section_advanced_settings)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            ListSectionHeader(stringResource(R.string.sonder_settings_last_seen_title))
            // Rows follow the enum's declaration order: Everyone, Contacts, Nobody. Each
            // RadioButton has a null onClick, so a tap anywhere on the row is handled by the row's
            // own onClick.
            LastSeenVisibilityOption.entries.forEach { option ->
                ListItem(
                    headlineContent = { Text(stringResource(option.label())) },
                    trailingContent = ListItemContent.Custom { RadioButton(selected = option == state.lastSeenVisibility, onClick = null) },
                    onClick = { state.eventSink(AdvancedSettingsEvents.SetLastSeenVisibility(option)) },
                )
            }
        }
    }
}

/**
 * Maps each option to its label string. The when is exhaustive over the enum, so a new option
 * fails to compile until it gets a label.
 */
private fun LastSeenVisibilityOption.label(): Int = when (this) {
    LastSeenVisibilityOption.Everyone -> R.string.sonder_settings_last_seen_everyone
    LastSeenVisibilityOption.Contacts -> R.string.sonder_settings_last_seen_contacts
    LastSeenVisibilityOption.Nobody -> R.string.sonder_settings_last_seen_nobody
}
