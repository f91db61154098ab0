/*
 * A timeline controller type with no members of its own.
 */
package io.element.android.features.messages.impl.timeline;


public class TimelineController {

}
