package io.element.android.features.ftue.impl.notifications;

import com.fendetor.appyx.core.modality.BuildContext;
import com.fendetor.appyx.core.node.Node;
import java.util.List;

public class NotificationsOptInNode extends Node {
    public NotificationsOptInNode(com.fendetor.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
