package io.element.android.libraries.designsystem.atomic.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Preview content of the logo at [size], with or without its blurred shadow. */
@Composable
fun ContentToPreview(size: ElementLogoAtomSize, useBlurShadow: Boolean = true) {
    val shape = RoundedCornerShape(33.dp)
    Box(
        Modifier
            .size(size.logoSize)
            .then(if (useBlurShadow) Modifier.shadow(16.dp, shape) else Modifier)
            .background(Color(0xFF0DBD8B), shape)
    )
}
