/*
 * Building blocks of the about screen. The top bar shows the common about title, and its back
 * arrow calls the given handler. The body stacks the version text over one tappable row. Callers
 * pass the padding and click handler, so the same parts can sit under any scaffold.
 */
package io.element.android.features.preferences.impl.sonder.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.Text

/** The about screen's title bar with its back button (SonderAboutView's top bar). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SonderAboutTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.common_about)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The AutoMirrored arrow flips to point right in right-to-left layouts.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The about screen's body (SonderAboutView's content): the version line and the privacy-policy link. */
@Composable
fun SonderAboutBody(padding: PaddingValues, appVersion: String, onLicensesClick: () -> Unit) {
    // The caller's padding is applied to the whole column before the version text adds its own
    // 16dp.
    Column(Modifier.padding(padding)) {
        Text(
            text = appVersion,
            modifier = Modifier.padding(16.dp),
            color = ElementTheme.colors.textSecondary,
            style = ElementTheme.typography.fontBodyMdMedium,
        )
        // Tapping the privacy-policy row calls onLicensesClick, so the caller decides what it
        // opens.
        ListItem(
            headlineContent = { Text(stringResource(R.string.sonder_settings_privacy_policy)) },
            onClick = onLicensesClick,
        )
    }
}
