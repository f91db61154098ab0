/*
 * Appyx node whose constructor passes the build context and plugin list up to Node, and also takes
 * a forward presenter factory and a room-select entry point.
 */
package io.element.android.features.forward.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ForwardMessagesNode extends Node {
    public ForwardMessagesNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.forward.impl.ForwardMessagesPresenter$Factory$Impl p2, io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint p3) {
        super(p0, p1);
    }
}
