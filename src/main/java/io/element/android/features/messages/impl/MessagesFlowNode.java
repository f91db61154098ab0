/*
 * A navigation node for the messages flow. Its constructor receives the room list service, a
 * string, entry points for polls, calls, media viewing, forwarding and knock requests, caches,
 * mention styling, a timeline controller and dispatchers.
 */
package io.element.android.features.messages.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class MessagesFlowNode extends Node {
    public MessagesFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.matrix.impl.roomlist.RustRoomListService p2, java.lang.String p3, app.sonder.di.j0 p4, app.sonder.di.PostHog$Companion p5, io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint p6, io.element.android.features.call.impl.DefaultElementCallEntryPoint p7, io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint p8, io.element.android.features.forward.impl.DefaultForwardEntryPoint p9, io.element.android.services.analytics.api.AnalyticsService p10, io.element.android.features.location.impl.DefaultLocationService p11, io.element.android.libraries.matrix.api.room.BaseRoom p12, io.element.android.libraries.matrix.ui.messages.RoomMemberProfilesCache p13, io.element.android.libraries.matrix.ui.messages.RoomNamesCache p14, io.element.android.libraries.textcomposer.mentions.MentionSpanUpdater p15, io.element.android.libraries.textcomposer.mentions.MentionSpanTheme p16, io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider p17, io.element.android.features.messages.impl.timeline.TimelineController p18, io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint p19, io.element.android.libraries.dateformatter.impl.DefaultDateFormatter p20, io.element.android.libraries.core.coroutine.CoroutineDispatchers p21) {
        // Only the first two of the twenty-two parameters reach Node: p0 as the build context and
        // p1 as the plugin list. The other twenty are accepted and dropped, so nothing in this
        // class can reach them later.
        super(p0, p1);
    }
}
