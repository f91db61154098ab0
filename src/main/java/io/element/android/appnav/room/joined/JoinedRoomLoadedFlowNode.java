/*
 * An Appyx Node whose constructor takes ten dependencies after the build context and plugin list.
 * These are the messages, room details, space and forward entry points, the navigation state
 * service, a coroutine scope, the client, the active rooms holder, analytics and a room graph
 * factory. Only the build context and plugin list reach Node.
 */
package io.element.android.appnav.room.joined;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class JoinedRoomLoadedFlowNode extends Node {
    public JoinedRoomLoadedFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.messages.impl.DefaultMessagesEntryPoint p2, io.element.android.features.roomdetails.impl.DefaultRoomDetailsEntryPoint p3, io.element.android.features.space.impl.DefaultSpaceEntryPoint p4, io.element.android.features.forward.impl.DefaultForwardEntryPoint p5, io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService p6, kotlinx.coroutines.CoroutineScope p7, io.element.android.libraries.matrix.impl.RustMatrixClient p8, io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder p9, io.element.android.services.analytics.api.AnalyticsService p10, app.sonder.di.DefaultRoomGraphFactory p11) {
        super(p0, p1);
    }
}
