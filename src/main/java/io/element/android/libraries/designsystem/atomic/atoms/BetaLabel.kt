/*
 * Two independent composables with no shared state. ContentToPreview draws a logo placeholder as a
 * green rounded square of the chosen size, with an optional shadow. BetaLabel draws the localized
 * beta text inside a thin rounded border in the primary colour.
 */
package io.element.android.libraries.designsystem.atomic.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sonder.R

/** Preview content of the logo at [size], with or without its blurred shadow. */
@Composable
fun ContentToPreview(size: ElementLogoAtomSize, useBlurShadow: Boolean = true) {
    val shape = RoundedCornerShape(33.dp)
    // The shadow is applied before the background, so it is drawn under the filled square. Both
    // use the same 33 dp shape, so the shadow follows the rounded corners. Without the shadow, the
    // empty Modifier leaves the chain unchanged.
    Box(
        Modifier
            .size(size.logoSize)
            .then(if (useBlurShadow) Modifier.shadow(16.dp, shape) else Modifier)
            .background(Color(0xFF0DBD8B), shape)
    )
}

/** The small beta label that follows a title; a null [modifier] gives the plain label. */
@Composable
fun BetaLabel(modifier: Modifier?) {
    // The border comes before the padding, so the padding lies inside the outline and gives the
    // text 8 dp at the sides and 2 dp above and below.
    Text(
        stringResource(R.string.common_beta),
        (modifier ?: Modifier).border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelSmall,
    )
}
