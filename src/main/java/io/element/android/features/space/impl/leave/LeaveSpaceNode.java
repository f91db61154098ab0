/*
 * Builds an Appyx node for leaving a space. The constructor forwards the build context and the
 * list to the Node base, and also takes the Matrix client, a JoinedRustRoom and the leave-space
 * presenter factory.
 */
package io.element.android.features.space.impl.leave;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class LeaveSpaceNode extends Node {
    public LeaveSpaceNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.matrix.impl.RustMatrixClient p2, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p3, io.element.android.features.space.impl.leave.LeaveSpacePresenter$Factory$Impl p4) {
        super(p0, p1);
    }
}
