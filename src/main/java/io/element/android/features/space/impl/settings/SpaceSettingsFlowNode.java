/*
 * Builds an Appyx node for space settings. Its constructor forwards the build context and the list
 * to the Node base and also asks for the security-and-privacy, roles-and-permissions and
 * room-details-edit entry points.
 */
package io.element.android.features.space.impl.settings;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SpaceSettingsFlowNode extends Node {
    public SpaceSettingsFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint p2, io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint p3, io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint p4) {
        super(p0, p1);
    }
}
