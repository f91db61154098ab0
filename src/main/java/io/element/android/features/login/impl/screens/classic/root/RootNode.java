/*
 * An Appyx Node with no state of its own; it forwards the build context and plugin list to Node.
 */
package io.element.android.features.login.impl.screens.classic.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RootNode extends Node {
    public RootNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
