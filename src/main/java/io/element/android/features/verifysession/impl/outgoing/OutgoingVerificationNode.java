package io.element.android.features.verifysession.impl.outgoing;

import com.fendetor.appyx.core.modality.BuildContext;
import com.fendetor.appyx.core.node.Node;
import java.util.List;

public class OutgoingVerificationNode extends Node {
    public OutgoingVerificationNode(com.fendetor.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
