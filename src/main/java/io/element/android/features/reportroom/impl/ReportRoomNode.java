/*
 * Appyx Node that takes a ReportRoomPresenter factory besides its build context and plugins; only
 * those two are passed to Node.
 */
package io.element.android.features.reportroom.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ReportRoomNode extends Node {
    public ReportRoomNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.reportroom.impl.ReportRoomPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
