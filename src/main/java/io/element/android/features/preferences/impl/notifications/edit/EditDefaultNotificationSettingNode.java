/*
 * An appyx Node whose constructor takes a build context, a plugin list and an
 * EditDefaultNotificationSettingPresenter$Factory$Impl, and passes the first two to Node.
 */
package io.element.android.features.preferences.impl.notifications.edit;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class EditDefaultNotificationSettingNode extends Node {
    public EditDefaultNotificationSettingNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
