/*
 * An Appyx node whose constructor passes the build context and plugin list to Node's constructor.
 */
package io.element.android.features.home.impl.sonder.settings;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SonderHomeSettingsHostNode extends Node {
    public SonderHomeSettingsHostNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint p2, io.element.android.features.preferences.impl.sonder.SonderEmbeddedSettingsNavigator p3) {
        super(p0, p1);
    }
}
