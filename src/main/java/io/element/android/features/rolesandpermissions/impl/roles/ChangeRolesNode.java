/*
 * Appyx Node that also takes a ChangeRolesPresenter factory; Node receives just the build context
 * and plugin list.
 */
package io.element.android.features.rolesandpermissions.impl.roles;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ChangeRolesNode extends Node {
    public ChangeRolesNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
