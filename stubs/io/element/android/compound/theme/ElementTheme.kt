/*
 * Stand-in for the Compound theme (io.element.android:compound-android, an Android-only AAR): the text styles and
 * colours the screens read from ElementTheme, on Material 3 values.
 */
package io.element.android.compound.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import io.element.android.compound.tokens.generated.TypographyTokens

object ElementTheme {
    val typography: TypographyTokens
        @Composable @ReadOnlyComposable get() = TypographyTokens

    val colors: Colors
        @Composable @ReadOnlyComposable get() = Colors(MaterialTheme.colorScheme.onSurfaceVariant, MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.colorScheme.onSurface)

    /** Light when the theme's background is light. */
    val isLightTheme: Boolean
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.background.luminance() > 0.5f

    class Colors(@get:JvmName("getTextSecondary") val textSecondary: Color, val textCriticalPrimary: Color, val bgSubtleSecondary: Color,
        @get:JvmName("getTextPrimary") val textPrimary: Color)
}
