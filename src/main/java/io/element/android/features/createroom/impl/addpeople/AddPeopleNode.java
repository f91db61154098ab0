/*
 * Appyx node whose constructor passes the build context and plugin list up to Node, and also takes
 * an invite-people presenter factory and renderer.
 */
package io.element.android.features.createroom.impl.addpeople;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class AddPeopleNode extends Node {
    public AddPeopleNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter$Factory$Impl p2, io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer p3) {
        super(p0, p1);
    }
}
