/*
 * Appyx Node that takes a LogoutPresenter in addition to the build context and plugins; only the
 * latter reach Node.
 */
package io.element.android.features.rolesandpermissions.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RolesAndPermissionsNode extends Node {
    public RolesAndPermissionsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.logout.impl.LogoutPresenter p2) {
        super(p0, p1);
    }
}
