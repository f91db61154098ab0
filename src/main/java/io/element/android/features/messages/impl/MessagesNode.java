/*
 * A navigation node for a room's messages screen. Its constructor receives the Android context, a
 * coroutine scope, the joined room and analytics. It also takes presenter factories for the
 * composer, timeline, messages and action list, plus a media player, a permalink parser, and
 * moderation, history deletion and URL preview services.
 */
package io.element.android.features.messages.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class MessagesNode extends Node {
    public MessagesNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, android.content.Context p2, kotlinx.coroutines.CoroutineScope p3, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p4, io.element.android.services.analytics.api.AnalyticsService p5, io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter$Factory$Impl p6, io.element.android.features.messages.impl.timeline.TimelinePresenter$Factory$Impl p7, io.element.android.features.messages.impl.MessagesPresenter$Factory$Impl p8, io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter$Factory$Impl p9, io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories p10, io.element.android.libraries.mediaplayer.api.MediaPlayer p11, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser p12, app.sonder.di.Joiner$MapJoiner p13, io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer p14, io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService p15, io.element.android.libraries.matrix.impl.media.DefaultUrlPreviewService p16) {
        // Of the seventeen parameters, only p0 and p1 are passed on to Node, as build context and
        // plugins; the rest are not kept.
        super(p0, p1);
    }
}
