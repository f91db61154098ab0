/*
 * A holder type for timeline item presenter factories; it declares no members.
 */
package io.element.android.features.messages.impl.timeline.di;


public class TimelineItemPresenterFactories {

}
