/*
 * A timeline content factory type declaring no fields or methods.
 */
package io.element.android.features.messages.impl.timeline.factories.event;


public class TimelineItemContentFactory {

}
