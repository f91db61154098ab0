/*
 * Forwards every text parameter unchanged to Material 3's Text. The default colour, Unspecified,
 * and the style read from LocalTextStyle leave the look to the theme unless the caller overrides
 * them. The JvmName gives Java code a fixed name to call this function by.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** The design system's text: Material 3 text in the theme's style. */
@JvmName("Text_7emL0lc")
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // The qualified call reaches Material 3's Text. With maxLines at Int.MAX_VALUE and minLines at
    // 1 there is no line limit unless one is set, and Clip overflow cuts off text that does not
    // fit.
    androidx.compose.material3.Text(
        text = text, modifier = modifier, color = color, fontWeight = fontWeight, fontStyle = fontStyle, textAlign = textAlign,
        overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style,
    )
}
