package io.element.android.compound.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import io.element.android.compound.tokens.generated.SemanticColors
import io.element.android.compound.tokens.generated.TypographyTokens

/** The app theme's colours and type scale; the theme follows the system's dark setting. */
object ElementTheme {
    private val light = SemanticColors(true, Color(0xFFF0F2F5), Color(0xFF656D77), Color(0xFFD51928))
    private val dark = SemanticColors(false, Color(0xFF1D1F24), Color(0xFF808994), Color(0xFFFD3E3C))

    val colors: SemanticColors
        @Composable get() = if (isLightTheme) light else dark

    val typography: TypographyTokens
        @Composable get() = TypographyTokens

    val isLightTheme: Boolean
        @Composable get() = !isSystemInDarkTheme()
}
