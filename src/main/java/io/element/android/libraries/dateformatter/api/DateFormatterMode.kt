package io.element.android.libraries.dateformatter.api

enum class DateFormatterMode {
    /** The time for today's dates, the date otherwise. */
    TimeOrDate,
}
