/*
 * An appyx navigation node built from a build context, a list and a presenter factory; the context
 * and list are passed to Node.
 */
package io.element.android.features.linknewdevice.impl.screens.number;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class EnterNumberNode extends Node {
    public EnterNumberNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.linknewdevice.impl.screens.number.EnterNumberPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
