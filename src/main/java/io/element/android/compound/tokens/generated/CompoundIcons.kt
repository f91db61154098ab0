/*
 * Builds a few icons as Compose ImageVectors. Each icon is one black-filled path on a 24 by 24
 * viewport, and each is memoised by name in a map, so the path is built only once.
 */
package io.element.android.compound.tokens.generated

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The Compound icon set: 24 dp line icons. */
object CompoundIcons {
    private val cache = mutableMapOf<String, ImageVector>()

    /**
     * getOrPut runs the draw lambda only on the first request for a name and returns the same
     * ImageVector afterwards, so two icons must never share a name.
     */
    private fun icon(name: String, draw: PathBuilder.() -> Unit): ImageVector = cache.getOrPut(name) {
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = draw).build()
    }

    /**
     * Traces a closed rectangle clockwise on screen from its top-left corner, since y grows
     * downward.
     */
    private fun PathBuilder.rect(l: Float, t: Float, r: Float, b: Float) {
        moveTo(l, t); lineTo(r, t); lineTo(r, b); lineTo(l, b); close()
    }

    @Composable
    fun Check(): ImageVector = icon("Check") {
        moveTo(9f, 16.2f); lineTo(4.8f, 12f); lineTo(3.4f, 13.4f); lineTo(9f, 19f); lineTo(21f, 7f); lineTo(19.6f, 5.6f); close()
    }

    @Composable
    fun ChevronDown(): ImageVector = icon("ChevronDown") {
        moveTo(7.4f, 8.6f); lineTo(12f, 13.2f); lineTo(16.6f, 8.6f); lineTo(18f, 10f); lineTo(12f, 16f); lineTo(6f, 10f); close()
    }

    @Composable
    fun Computer(): ImageVector = icon("Computer") {
        // The screen spans 3 to 21 across and 4 to 16 down; the base sits 2 units below it and is
        // 8 units wide.
        rect(3f, 4f, 21f, 16f)
        rect(8f, 18f, 16f, 20f)
    }

    @Composable
    fun Web(): ImageVector = icon("Web") {
        // The end point sits 0.01 left of the start because an arc that ends where it begins draws
        // nothing. The large-arc and sweep flags carry it almost fully round a radius 10 circle
        // centred at (12, 12).
        moveTo(12f, 2f); arcTo(10f, 10f, 0f, true, true, 11.99f, 2f); close()
    }

    @Composable
    fun Mobile(): ImageVector = icon("Mobile") {
        rect(6f, 2f, 18f, 22f)
    }
}
