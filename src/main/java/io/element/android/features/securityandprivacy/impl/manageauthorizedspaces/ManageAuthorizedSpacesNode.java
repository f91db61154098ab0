/*
 * Builds an Appyx node whose constructor passes the build context and the list to the Node base
 * and also asks for a LeaveSpacePresenter.
 */
package io.element.android.features.securityandprivacy.impl.manageauthorizedspaces;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ManageAuthorizedSpacesNode extends Node {
    public ManageAuthorizedSpacesNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.space.impl.leave.LeaveSpacePresenter p2) {
        super(p0, p1);
    }
}
