/*
 * An entry point type for poll history declaring no members.
 */
package io.element.android.features.poll.impl.history;


public class DefaultPollHistoryEntryPoint {

}
