/*
 * Appyx Node with no members of its own; it forwards the build context and plugin list to Node.
 */
package io.element.android.features.rageshake.impl.bugreport;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class BugReportFlowNode extends Node {
    public BugReportFlowNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
