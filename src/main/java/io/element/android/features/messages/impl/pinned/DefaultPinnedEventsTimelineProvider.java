/*
 * A provider type declaring no fields, constructors or methods.
 */
package io.element.android.features.messages.impl.pinned;


public class DefaultPinnedEventsTimelineProvider {

}
