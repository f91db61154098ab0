/*
 * Builds an Appyx node for the start-chat root. Its constructor passes the build context and the
 * list to the Node base and also asks for a LogoutPresenter, analytics and the invite-friends use
 * case.
 */
package io.element.android.features.startchat.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class StartChatNode extends Node {
    public StartChatNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.logout.impl.LogoutPresenter p2, io.element.android.services.analytics.api.AnalyticsService p3, io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase p4) {
        super(p0, p1);
    }
}
