/*
 * An appyx navigation node whose constructor takes a build context and a list, passed to Node. It
 * also takes a coroutine scope, two link handlers, an enterprise service and a map joiner.
 */
package io.element.android.features.linknewdevice.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class LinkNewDeviceFlowNode extends Node {
    public LinkNewDeviceFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, kotlinx.coroutines.CoroutineScope p2, io.element.android.features.linknewdevice.impl.LinkNewMobileHandler p3, io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler p4, io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService p5, app.sonder.di.Joiner$MapJoiner p6) {
        super(p0, p1);
    }
}
