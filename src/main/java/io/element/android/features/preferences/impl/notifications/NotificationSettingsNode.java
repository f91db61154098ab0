/*
 * An appyx Node whose constructor takes a build context, a plugin list and a
 * NotificationSettingsPresenter, and passes the first two to Node.
 */
package io.element.android.features.preferences.impl.notifications;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class NotificationSettingsNode extends Node {
    public NotificationSettingsNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.preferences.impl.notifications.NotificationSettingsPresenter p2) {
        super(p0, p1);
    }
}
