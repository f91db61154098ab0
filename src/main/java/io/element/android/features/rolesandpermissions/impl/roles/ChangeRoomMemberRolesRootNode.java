/*
 * Appyx Node that also takes the room graph factory; only the build context and plugins go to
 * Node.
 */
package io.element.android.features.rolesandpermissions.impl.roles;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ChangeRoomMemberRolesRootNode extends Node {
    public ChangeRoomMemberRolesRootNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, app.sonder.di.DefaultRoomGraphFactory p2) {
        super(p0, p1);
    }
}
