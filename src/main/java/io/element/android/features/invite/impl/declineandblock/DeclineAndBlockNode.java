/*
 * An Appyx node whose constructor passes the build context and plugin list to Node. It also takes
 * a presenter factory.
 */
package io.element.android.features.invite.impl.declineandblock;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class DeclineAndBlockNode extends Node {
    public DeclineAndBlockNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.invite.impl.declineandblock.DeclineAndBlockPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
