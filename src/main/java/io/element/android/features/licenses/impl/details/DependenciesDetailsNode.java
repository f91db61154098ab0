/*
 * An appyx navigation node that takes only a build context and a list, both passed to Node.
 */
package io.element.android.features.licenses.impl.details;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class DependenciesDetailsNode extends Node {
    public DependenciesDetailsNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
