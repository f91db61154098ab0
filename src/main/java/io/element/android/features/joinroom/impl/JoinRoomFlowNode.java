/*
 * Defines an appyx navigation node whose constructor takes a build context and a list, which it
 * hands to the Node superclass, plus three further collaborators.
 */
package io.element.android.features.joinroom.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class JoinRoomFlowNode extends Node {
    public JoinRoomFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, app.sonder.di.y0 p2, io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView p3, io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint p4) {
        super(p0, p1);
    }
}
