/*
 * An Appyx Node whose constructor takes a client, a join-room entry point, a PostHog$Companion, an
 * OkHttpCall$1 and an analytics service. Only the build context and plugin list are passed on to
 * Node.
 */
package io.element.android.appnav.room;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomFlowNode extends Node {
    public RoomFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.matrix.impl.RustMatrixClient p2, io.element.android.features.joinroom.impl.DefaultJoinRoomEntryPoint p3, app.sonder.di.PostHog$Companion p4, app.sonder.di.OkHttpCall$1 p5, io.element.android.services.analytics.api.AnalyticsService p6) {
        super(p0, p1);
    }
}
