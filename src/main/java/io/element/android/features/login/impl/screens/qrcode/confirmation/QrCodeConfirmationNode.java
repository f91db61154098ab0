/*
 * An Appyx Node with no state of its own. RootNode_AssistedFactory$Impl builds it for every class
 * id other than 0 and 1.
 */
package io.element.android.features.login.impl.screens.qrcode.confirmation;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class QrCodeConfirmationNode extends Node {
    public QrCodeConfirmationNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
