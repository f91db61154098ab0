/*
 * Turns an epoch-millisecond timestamp into a short Russian-locale label. It compares the
 * timestamp's calendar date in the given zone with today's date, taken from the injectable clock.
 */
package io.element.android.libraries.dateformatter.impl

import io.element.android.libraries.dateformatter.api.DateFormatterMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Formats event timestamps (epoch milliseconds) for lists. */
class DefaultDateFormatter(
    private val zone: ZoneId = ZoneId.systemDefault(),
    private val now: () -> Long = System::currentTimeMillis,
) {
    /**
     * TimeOrDate: "14:05" today, "Вчера" yesterday when [useRelative], "3 мар." this year, "03.03.2024"
     * before. No timestamp gives "".
     */
    fun format(timestamp: Long?, mode: DateFormatterMode, useRelative: Boolean): String {
        if (timestamp == null) return ""
        val dateTime = Instant.ofEpochMilli(timestamp).atZone(zone)
        // Both dates use the same zone, so the day boundary is judged there. For example, in a
        // UTC+3 zone, 22:30 UTC on the previous day is 01:30 local and counts as today.
        val today = Instant.ofEpochMilli(now()).atZone(zone).toLocalDate()
        val date: LocalDate = dateTime.toLocalDate()
        val pattern = when (mode) {
            DateFormatterMode.TimeOrDate -> when {
                date == today -> "HH:mm"
                // This returns early and skips the pattern, so the word is fixed and not
                // locale-formatted.
                useRelative && date == today.minusDays(1) -> return "Вчера"
                date.year == today.year -> "d MMM"
                else -> "dd.MM.yyyy"
            }
        }
        return dateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.forLanguageTag("ru")))
    }
}
