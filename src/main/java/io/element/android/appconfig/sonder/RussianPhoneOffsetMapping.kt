package io.element.android.appconfig.sonder

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Maps cursor positions between the digits a phone field stores and the formatted text it shows
 * (see [SonderPhoneNumbers.formatRussianLocal]): the n-th digit of one is the n-th digit of the other.
 */
class RussianPhoneOffsetMapping(private val raw: String, private val formatted: String) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        if (offset <= 0) return 0
        var digits = 0
        formatted.forEachIndexed { i, c ->
            if (c.isDigit() && ++digits == offset) return i + 1
        }
        return formatted.length
    }

    override fun transformedToOriginal(offset: Int): Int =
        formatted.take(offset.coerceIn(0, formatted.length)).count { it.isDigit() }.coerceAtMost(raw.length)
}
