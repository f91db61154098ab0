/*
 * A navigation node for creating a poll; the presenter factory and analytics service it receives
 * are not kept, and only context and plugins go to Node.
 */
package io.element.android.features.poll.impl.create;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class CreatePollNode extends Node {
    public CreatePollNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.poll.impl.create.CreatePollPresenter$Factory$Impl p2, io.element.android.services.analytics.api.AnalyticsService p3) {
        super(p0, p1);
    }
}
