/*
 * An appyx Node whose constructor takes a build context, a plugin list and an
 * AppDeveloperSettingsPresenter, and passes the first two to Node.
 */
package io.element.android.features.preferences.impl.developer.appsettings;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class AppDeveloperSettingsNode extends Node {
    public AppDeveloperSettingsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter p2) {
        super(p0, p1);
    }
}
