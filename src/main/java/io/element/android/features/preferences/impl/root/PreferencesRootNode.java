/*
 * An appyx Node whose constructor takes a build context, a plugin list, a CallScreenPresenter and
 * a DefaultDirectLogoutView, and passes the first two to Node.
 */
package io.element.android.features.preferences.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class PreferencesRootNode extends Node {
    public PreferencesRootNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.call.impl.ui.CallScreenPresenter p2, io.element.android.features.logout.impl.direct.DefaultDirectLogoutView p3) {
        super(p0, p1);
    }
}
