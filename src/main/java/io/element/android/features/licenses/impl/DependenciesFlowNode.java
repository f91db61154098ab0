/*
 * An appyx navigation node whose constructor hands its build context and list straight to Node.
 */
package io.element.android.features.licenses.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class DependenciesFlowNode extends Node {
    public DependenciesFlowNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
