/*
 * Builds an Appyx node for one room member's details. Its constructor forwards the build context
 * and the list to the Node base and also asks for analytics, the permalink builder and
 * RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1.
 */
package io.element.android.features.roomdetails.impl.members.details;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomMemberDetailsNode extends Node {
    public RoomMemberDetailsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.services.analytics.api.AnalyticsService p2, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder p3, io.element.android.features.roomdetails.impl.di.RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1 p4) {
        super(p0, p1);
    }
}
