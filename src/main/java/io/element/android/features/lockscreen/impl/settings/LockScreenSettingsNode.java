/*
 * An appyx navigation node built from a build context, a list and a root presenter; the context
 * and list go to Node.
 */
package io.element.android.features.lockscreen.impl.settings;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class LockScreenSettingsNode extends Node {
    public LockScreenSettingsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.appnav.root.RootPresenter p2) {
        super(p0, p1);
    }
}
