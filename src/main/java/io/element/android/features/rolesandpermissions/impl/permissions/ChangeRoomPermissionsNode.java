/*
 * Appyx Node that takes a ChangeRolesPresenter along with the build context and plugins; only
 * those last two go to Node.
 */
package io.element.android.features.rolesandpermissions.impl.permissions;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ChangeRoomPermissionsNode extends Node {
    public ChangeRoomPermissionsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter p2) {
        super(p0, p1);
    }
}
