/*
 * An appyx node whose constructor takes entry points for calls, media viewing and outgoing
 * verification plus a string, yet passes only the build context and plug-ins to Node.
 */
package io.element.android.features.userprofile.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class UserProfileFlowNode extends Node {
    public UserProfileFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.call.impl.DefaultElementCallEntryPoint p2, java.lang.String p3, io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint p4, io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint p5) {
        super(p0, p1);
    }
}
