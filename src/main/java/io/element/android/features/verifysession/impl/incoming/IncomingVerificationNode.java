/*
 * An appyx node taking a presenter factory but passing only the build context and plug-ins to
 * Node.
 */
package io.element.android.features.verifysession.impl.incoming;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class IncomingVerificationNode extends Node {
    public IncomingVerificationNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.verifysession.impl.incoming.IncomingVerificationPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
