/*
 * Appyx node whose constructor passes the build context and plugin list up to Node, and also takes
 * a notifications opt-in presenter factory.
 */
package io.element.android.features.ftue.impl.notifications;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class NotificationsOptInNode extends Node {
    public NotificationsOptInNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
