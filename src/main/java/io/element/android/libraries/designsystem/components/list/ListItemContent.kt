/*
 * A closed set of three kinds of start or end content for a list item, each drawn by View. The
 * kinds are an icon from a vector source, a plain text, or composable content that is invoked as
 * it is.
 */
package io.element.android.libraries.designsystem.components.list

import androidx.compose.runtime.Composable
import io.element.android.libraries.designsystem.theme.components.IconSource

/** What a list item shows at its start or end. */
sealed interface ListItemContent {
    data class Icon(val iconSource: IconSource) : ListItemContent
    data class Text(val text: String) : ListItemContent
    data class Custom(val content: @Composable () -> Unit) : ListItemContent

    @Composable
    fun View() {
        // Icons are drawn without a content description, so accessibility services skip them.
        when (this) {
            is Icon -> when (iconSource) {
                is IconSource.Vector -> io.element.android.libraries.designsystem.theme.components.Icon(iconSource.vector, contentDescription = null)
            }
            is Text -> io.element.android.libraries.designsystem.theme.components.Text(text)
            is Custom -> content()
        }
    }
}
