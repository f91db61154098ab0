/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts a CreatePollPresenter argument.
 */
package io.element.android.features.login.impl.screens.qrcode.scan;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class QrCodeScanNode extends Node {
    public QrCodeScanNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.poll.impl.create.CreatePollPresenter p2) {
        super(p0, p1);
    }
}
