/*
 * An appyx Node whose constructor takes a build context, a plugin list and an
 * AnalyticsSettingsPresenter, and passes the first two to Node.
 */
package io.element.android.features.preferences.impl.analytics;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class AnalyticsSettingsNode extends Node {
    public AnalyticsSettingsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter p2) {
        super(p0, p1);
    }
}
