/*
 * An appyx navigation node built from a build context, a list, a root presenter and an unlock
 * presenter factory; the context and list go to Node.
 */
package io.element.android.features.lockscreen.impl.device;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class DeviceUnlockNode extends Node {
    public DeviceUnlockNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.appnav.root.RootPresenter p2, io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter$Factory$Impl p3) {
        super(p0, p1);
    }
}
