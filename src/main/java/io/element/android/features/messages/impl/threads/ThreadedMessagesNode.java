/*
 * A navigation node for a thread's messages, built much like the room messages node. It takes the
 * joined room, analytics, and presenter factories for the composer, timeline, messages and action
 * list. It also receives timeline item presenter factories, a permalink parser, the app navigation
 * state service, and moderation, history deletion and URL preview services.
 */
package io.element.android.features.messages.impl.threads;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ThreadedMessagesNode extends Node {
    public ThreadedMessagesNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p2, io.element.android.services.analytics.api.AnalyticsService p3, io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter$Factory$Impl p4, io.element.android.features.messages.impl.timeline.TimelinePresenter$Factory$Impl p5, io.element.android.features.messages.impl.MessagesPresenter$Factory$Impl p6, io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter$Factory$Impl p7, io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories p8, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser p9, io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService p10, io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer p11, io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService p12, io.element.android.libraries.matrix.impl.media.DefaultUrlPreviewService p13) {
        // Only p0 and p1 of the fourteen parameters reach Node; the other twelve are not stored.
        super(p0, p1);
    }
}
