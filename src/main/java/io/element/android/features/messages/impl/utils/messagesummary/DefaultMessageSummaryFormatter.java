/*
 * Takes an Android context in its constructor and stores nothing.
 */
package io.element.android.features.messages.impl.utils.messagesummary;


public class DefaultMessageSummaryFormatter {
    public DefaultMessageSummaryFormatter(android.content.Context p0) {

    }
}
