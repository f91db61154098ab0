package io.element.android.features.home.impl;

import com.fendetor.appyx.core.modality.BuildContext;
import com.fendetor.appyx.core.node.Node;
import java.util.List;

public class HomeFlowNode extends Node {
    public HomeFlowNode(com.fendetor.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.matrix.impl.RustMatrixClient p2, io.element.android.features.home.impl.HomePresenter p3, io.element.android.libraries.architecture.Presenter p4, io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase p5, io.element.android.services.analytics.api.AnalyticsService p6, io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView p7, io.element.android.features.logout.impl.direct.DefaultDirectLogoutView p8, io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint p9, io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint p10, io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint p11, io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer p12, io.element.android.features.preferences.impl.sonder.SonderEmbeddedSettingsNavigator p13, io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler p14, kotlinx.coroutines.CoroutineScope p15) {
        super(p0, p1);
    }
}
