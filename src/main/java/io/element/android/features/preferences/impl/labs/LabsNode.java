/*
 * An appyx Node whose constructor takes a build context, a plugin list and a LogoutPresenter, and
 * passes the first two to Node.
 */
package io.element.android.features.preferences.impl.labs;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class LabsNode extends Node {
    public LabsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.logout.impl.LogoutPresenter p2) {
        super(p0, p1);
    }
}
