package io.element.android.libraries.designsystem.preview

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/** True inside the night variants of the catalogue's previews. */
val LocalPreviewDarkTheme = compositionLocalOf { false }

/** Shows a preview on the day (light) or night (dark) colours. */
@Composable
fun ElementPreview(darkTheme: Boolean = LocalPreviewDarkTheme.current, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        Surface(content = content)
    }
}
