/*
 * Builds an Appyx node for editing room details. It passes the build context and the list to the
 * Node base and also asks for a RoomDetailsEditPresenter and analytics.
 */
package io.element.android.features.roomdetailsedit.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomDetailsEditNode extends Node {
    public RoomDetailsEditNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter p2, io.element.android.services.analytics.api.AnalyticsService p3) {
        super(p0, p1);
    }
}
