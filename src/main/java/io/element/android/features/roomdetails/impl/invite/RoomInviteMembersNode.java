/*
 * Builds an Appyx node for inviting room members. The constructor passes the build context and the
 * list to the Node base, and also asks for analytics, the invite-people renderer and presenter
 * factory, and a JoinedRustRoom.
 */
package io.element.android.features.roomdetails.impl.invite;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomInviteMembersNode extends Node {
    public RoomInviteMembersNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.services.analytics.api.AnalyticsService p2, io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer p3, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p4, io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter$Factory$Impl p5) {
        super(p0, p1);
    }
}
