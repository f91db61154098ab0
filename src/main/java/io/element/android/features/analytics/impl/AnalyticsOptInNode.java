/*
 * An Appyx Node whose constructor takes an AnalyticsOptInPresenter after the build context and
 * plugin list, and passes only those two to Node.
 */
package io.element.android.features.analytics.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class AnalyticsOptInNode extends Node {
    public AnalyticsOptInNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.analytics.impl.AnalyticsOptInPresenter p2) {
        super(p0, p1);
    }
}
