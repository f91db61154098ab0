/*
 * Defines an appyx navigation node built from a build context and a list, which its constructor
 * passes to the Node superclass.
 */
package io.element.android.features.knockrequests.impl.list;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class KnockRequestsListNode extends Node {
    public KnockRequestsListNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.space.impl.leave.LeaveSpacePresenter p2) {
        super(p0, p1);
    }
}
