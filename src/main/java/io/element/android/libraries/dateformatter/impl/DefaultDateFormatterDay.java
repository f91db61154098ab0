/*
 * Its one constructor takes a time provider, date formatters and a string provider, and stores
 * none of them.
 */
package io.element.android.libraries.dateformatter.impl;


public class DefaultDateFormatterDay {
    public DefaultDateFormatterDay(io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider p0, io.element.android.libraries.dateformatter.impl.DateFormatters p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2) {

    }
}
