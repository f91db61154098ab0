/*
 * Lays out a settings screen on a Material Scaffold. The TopAppBar shows the title and, when
 * displayBackButton is true, a back-arrow button that calls onBackClick. The caller's snackbar
 * host is passed through. The body is a vertically scrolling Column whose ColumnScope runs the
 * caller's content, so its children stack top to bottom.
 */
package io.element.android.libraries.designsystem.components.preferences

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.Text

/** A settings page: a title bar (with a back button when [displayBackButton]) over a scrolling column. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreferencePage(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    displayBackButton: Boolean = true,
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // Scaffold's inner padding is applied before verticalScroll, so the scrolling area starts
    // below the top bar. The scroll state is remembered across recompositions.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (displayBackButton) {
                        // The auto-mirrored arrow points right in right-to-left layouts. No
                        // content description is given.
                        IconButton(onClick = onBackClick) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    }
                },
            )
        },
        snackbarHost = snackbarHost,
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()), content = content)
    }
}
