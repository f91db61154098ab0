/*
 * Has two constructors: the empty one, which RootPresenter$MetroFactory uses for id 0, and a
 * five-argument one taking a joined room, formatters and an int.
 */
package io.element.android.appnav.root;


public class RootPresenter {

    public RootPresenter() {

    }

    public RootPresenter(io.element.android.libraries.matrix.impl.room.JoinedRustRoom p0, io.element.android.features.messages.impl.timeline.factories.event.TimelineItemContentFactory p1, io.element.android.features.messages.impl.utils.messagesummary.DefaultMessageSummaryFormatter p2, io.element.android.libraries.dateformatter.impl.DefaultDateFormatter p3, int p4) {

    }
}
