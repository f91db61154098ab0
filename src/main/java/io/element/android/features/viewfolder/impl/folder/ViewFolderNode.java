/*
 * An appyx node that forwards its build context and plug-in list to Node unchanged.
 */
package io.element.android.features.viewfolder.impl.folder;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ViewFolderNode extends Node {
    public ViewFolderNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
