/*
 * Builds an Appyx node for resetting identity. Its constructor passes the build context and the
 * list to the Node base, and also asks for an l0, a coroutine scope and the session enterprise
 * service.
 */
package io.element.android.features.securebackup.impl.reset;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ResetIdentityFlowNode extends Node {
    public ResetIdentityFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, app.sonder.di.l0 p2, kotlinx.coroutines.CoroutineScope p3, io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService p4) {
        super(p0, p1);
    }
}
