/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts the app graph and coroutine dispatchers.
 */
package io.element.android.features.login.impl.qrcode;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class QrCodeLoginFlowNode extends Node {
    public QrCodeLoginFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, app.sonder.di.AppGraph.Impl p2, io.element.android.libraries.core.coroutine.CoroutineDispatchers p3) {
        super(p0, p1);
    }
}
