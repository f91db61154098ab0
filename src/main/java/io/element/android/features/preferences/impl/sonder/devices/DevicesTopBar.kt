/*
 * The devices screen's title bar: a TopAppBar with the devices title string and a back arrow that
 * calls onBackClick. It takes no state, so it can be placed in any scaffold's topBar slot.
 */
package io.element.android.features.preferences.impl.sonder.devices

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.sonder.R
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.Text

/** The devices screen's title bar with its back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevicesTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.sonder_devices_title)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The AutoMirrored arrow flips to point right in right-to-left layouts. Its
                // content description is null, so the icon has no spoken label of its own.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
