/*
 * Builds an Appyx node for the room details feature. Its constructor hands the build context and
 * the list to the Node base, and its signature also asks for the presenter factory, a BaseRoom,
 * analytics, the leave-room renderer and the permalink builder.
 */
package io.element.android.features.roomdetails.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomDetailsNode extends Node {
    public RoomDetailsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.roomdetails.impl.RoomDetailsPresenter$Factory$Impl p2, io.element.android.libraries.matrix.api.room.BaseRoom p3, io.element.android.services.analytics.api.AnalyticsService p4, io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer p5, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder p6) {
        super(p0, p1);
    }
}
