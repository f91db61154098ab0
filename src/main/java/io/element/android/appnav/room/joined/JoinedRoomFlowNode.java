/*
 * An Appyx Node whose constructor takes a DefaultReportRoom and an AnalyticsService after the
 * build context and plugin list; only those two are handed to Node.
 */
package io.element.android.appnav.room.joined;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class JoinedRoomFlowNode extends Node {
    public JoinedRoomFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.reportroom.impl.DefaultReportRoom p2, io.element.android.services.analytics.api.AnalyticsService p3) {
        super(p0, p1);
    }
}
