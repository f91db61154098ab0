/*
 * Builds an Appyx node whose constructor passes the build context and the list to the Node base
 * and also asks for an AddRoomToSpacePresenter.
 */
package io.element.android.features.space.impl.addroom;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class AddRoomToSpaceNode extends Node {
    public AddRoomToSpaceNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.space.impl.addroom.AddRoomToSpacePresenter p2) {
        super(p0, p1);
    }
}
