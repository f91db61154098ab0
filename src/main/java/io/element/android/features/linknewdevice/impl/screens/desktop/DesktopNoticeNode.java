/*
 * An appyx navigation node built from a build context, a list and one further argument; the first
 * two go to Node.
 */
package io.element.android.features.linknewdevice.impl.screens.desktop;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class DesktopNoticeNode extends Node {
    public DesktopNoticeNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.reportroom.impl.ReportRoomPresenter p2) {
        super(p0, p1);
    }
}
