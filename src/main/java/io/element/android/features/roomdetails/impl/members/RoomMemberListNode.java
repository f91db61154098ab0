/*
 * Builds an Appyx node for the room member list. It passes the build context and the list to the
 * Node base and also takes a CreatePollPresenter, analytics and the member moderation renderer.
 */
package io.element.android.features.roomdetails.impl.members;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomMemberListNode extends Node {
    public RoomMemberListNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.poll.impl.create.CreatePollPresenter p2, io.element.android.services.analytics.api.AnalyticsService p3, io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer p4) {
        super(p0, p1);
    }
}
