/*
 * Builds an Appyx node whose constructor forwards the build context and the list to the Node base
 * and also asks for a JoinedRustRoom.
 */
package io.element.android.features.securityandprivacy.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SecurityAndPrivacyFlowNode extends Node {
    public SecurityAndPrivacyFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p2) {
        super(p0, p1);
    }
}
