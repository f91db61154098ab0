/*
 * Appyx node whose constructor passes the build context and plugin list up to Node, and also takes
 * outgoing-verification and secure-backup entry points.
 */
package io.element.android.features.ftue.impl.sessionverification;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class FtueSessionVerificationFlowNode extends Node {
    public FtueSessionVerificationFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint p2, io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint p3) {
        super(p0, p1);
    }
}
