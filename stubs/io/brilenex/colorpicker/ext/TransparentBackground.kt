/* Stand-in part of the renamed colour-picker library io.brilenex.colorpicker (no registry serves it): the checkerboard
   drawn behind translucent colours. */
package io.brilenex.colorpicker.ext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Fills the area with light and dark grey squares, [rows] squares high. */
fun DrawScope.drawTransparentBackground(rows: Int) {
    val cell = size.height / rows
    drawRect(Color.White)
    var row = 0
    while (row * cell < size.height) {
        var column = 0
        while (column * cell < size.width) {
            if ((row + column) % 2 == 1) {
                drawRect(Color.LightGray, Offset(column * cell, row * cell), Size(cell, cell))
            }
            column++
        }
        row++
    }
}
