/*
 * Builds an Appyx node for the space root. Its constructor passes the build context and the list
 * to the Node base and also asks for a SpacePresenter, the Matrix client, the space room list and
 * the accept/decline invite view.
 */
package io.element.android.features.space.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SpaceNode extends Node {
    public SpaceNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.space.impl.root.SpacePresenter p2, io.element.android.libraries.matrix.impl.RustMatrixClient p3, io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList p4, io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView p5) {
        super(p0, p1);
    }
}
