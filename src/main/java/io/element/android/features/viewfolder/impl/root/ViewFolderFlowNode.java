/*
 * An appyx flow node built only from a build context and plug-in list, both forwarded.
 */
package io.element.android.features.viewfolder.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ViewFolderFlowNode extends Node {
    public ViewFolderFlowNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
