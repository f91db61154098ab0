/*
 * Appyx node whose constructor passes the build context and plugin list up to Node, and also takes
 * a presenter and a direct-logout view.
 */
package io.element.android.features.ftue.impl.sessionverification.choosemode;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ChooseSelfVerificationModeNode extends Node {
    public ChooseSelfVerificationModeNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.architecture.Presenter p2, io.element.android.features.logout.impl.direct.DefaultDirectLogoutView p3) {
        super(p0, p1);
    }
}
