/*
 * An appyx navigation node built from a build context, a list and an unlock presenter factory; the
 * first two go to Node.
 */
package io.element.android.features.lockscreen.impl.unlock;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class PinUnlockNode extends Node {
    public PinUnlockNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
