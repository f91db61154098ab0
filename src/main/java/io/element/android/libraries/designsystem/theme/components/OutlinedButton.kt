package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How big a button is: its inner padding. */
enum class ButtonSize(val padding: PaddingValues) {
    Medium(PaddingValues(horizontal = 20.dp, vertical = 10.dp)),
    MediumLowPadding(PaddingValues(horizontal = 12.dp, vertical = 10.dp)),
    Large(PaddingValues(horizontal = 24.dp, vertical = 14.dp)),
}

/** A button with an outline and a text. */
@Composable
fun OutlinedButton(
    text: String,
    onClick: () -> Unit,
    size: ButtonSize,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material3.OutlinedButton(onClick = onClick, modifier = modifier, contentPadding = size.padding) { Text(text) }
}
