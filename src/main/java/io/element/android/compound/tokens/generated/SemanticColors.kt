package io.element.android.compound.tokens.generated

import androidx.compose.ui.graphics.Color

/** The Compound colours the screens name, for a light or a dark theme. */
data class SemanticColors(
    val isLight: Boolean,
    val bgSubtleSecondary: Color,
    val textSecondary: Color,
    val textCriticalPrimary: Color,
)
