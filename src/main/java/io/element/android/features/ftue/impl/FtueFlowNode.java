/*
 * Appyx node whose constructor passes the build context and plugin list up to Node, and also takes
 * an FTUE service, an app.sonder.di.j and a lock-screen entry point.
 */
package io.element.android.features.ftue.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class FtueFlowNode extends Node {
    public FtueFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.ftue.impl.state.DefaultFtueService p2, app.sonder.di.j p3, io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint p4) {
        super(p0, p1);
    }
}
