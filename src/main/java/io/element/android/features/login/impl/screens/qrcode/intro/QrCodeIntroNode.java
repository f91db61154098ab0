/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts a LogoutPresenter argument.
 */
package io.element.android.features.login.impl.screens.qrcode.intro;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class QrCodeIntroNode extends Node {
    public QrCodeIntroNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.logout.impl.LogoutPresenter p2) {
        super(p0, p1);
    }
}
