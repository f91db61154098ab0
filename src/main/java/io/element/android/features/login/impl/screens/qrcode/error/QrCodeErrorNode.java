/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts the app's BuildMeta.
 */
package io.element.android.features.login.impl.screens.qrcode.error;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class QrCodeErrorNode extends Node {
    public QrCodeErrorNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.core.meta.BuildMeta p2) {
        super(p0, p1);
    }
}
