/*
 * Builds an Appyx node for the space feature. Its constructor hands the build context and the list
 * to the Node base. Its signature also asks for a JoinedRustRoom, the space service, the room
 * graph, the create-room and member-roles entry points, and a coroutine scope.
 */
package io.element.android.features.space.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SpaceFlowNode extends Node {
    public SpaceFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p2, io.element.android.libraries.matrix.impl.spaces.RustSpaceService p3, app.sonder.di.AppGraph$Impl$SessionGraphImpl$RoomGraphImpl p4, io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint p5, io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint p6, kotlinx.coroutines.CoroutineScope p7) {
        super(p0, p1);
    }
}
