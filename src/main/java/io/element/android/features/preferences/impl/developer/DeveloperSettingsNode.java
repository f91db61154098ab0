/*
 * An appyx Node whose constructor takes a build context, a plugin list and a LoggedInPresenter,
 * and passes the first two to Node.
 */
package io.element.android.features.preferences.impl.developer;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class DeveloperSettingsNode extends Node {
    public DeveloperSettingsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.appnav.loggedin.LoggedInPresenter p2) {
        super(p0, p1);
    }
}
