/*
 * An appyx navigation node constructed from a build context, a list, a presenter factory and an
 * analytics service; the context and list go to Node.
 */
package io.element.android.features.location.impl.share;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ShareLocationNode extends Node {
    public ShareLocationNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.location.impl.share.ShareLocationPresenter$Factory$Impl p2, io.element.android.services.analytics.api.AnalyticsService p3) {
        super(p0, p1);
    }
}
