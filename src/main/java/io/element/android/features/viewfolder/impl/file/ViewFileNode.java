/*
 * An appyx node taking a presenter factory it does not keep; only the build context and plug-ins
 * reach Node.
 */
package io.element.android.features.viewfolder.impl.file;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ViewFileNode extends Node {
    public ViewFileNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.viewfolder.impl.file.ViewFilePresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
