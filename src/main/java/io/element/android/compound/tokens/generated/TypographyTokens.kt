/*
 * Holds five Compose TextStyles that set only size, line height and weight. Font family and color
 * therefore come from whatever style each one is merged with.
 */
package io.element.android.compound.tokens.generated

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The Compound type scale (ElementTheme.typography): font{Heading,Body}{size}{weight}. */
object TypographyTokens {
    @JvmField val fontHeadingLgBold = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold)
    @JvmField val fontHeadingMdBold = TextStyle(fontSize = 22.sp, lineHeight = 27.sp, fontWeight = FontWeight.Bold)
    @JvmField val fontBodyLgRegular = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Normal)
    @JvmField val fontBodyMdMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    @JvmField val fontBodySmRegular = TextStyle(fontSize = 12.sp, lineHeight = 17.sp, fontWeight = FontWeight.Normal)
}
