/*
 * Stand-in for the Compound theme (io.element.android:compound-android, an Android-only AAR): the text styles and
 * colours the screens read from ElementTheme, on Material 3 values.
 */
package io.element.android.compound.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ElementTheme {
    val typography: Typography
        @Composable @ReadOnlyComposable get() = Typography

    val colors: Colors
        @Composable @ReadOnlyComposable get() = Colors(MaterialTheme.colorScheme.onSurfaceVariant, MaterialTheme.colorScheme.error)

    object Typography {
        val fontHeadingLgBold = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold)
        val fontBodyLgRegular = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
        val fontBodyMdMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    }

    class Colors(val textSecondary: Color, val textCriticalPrimary: Color)
}
