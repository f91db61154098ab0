/*
 * Appyx Node for a room's details flow. Its constructor takes the build context, the plugin list,
 * the joined room, an analytics service and twelve feature entry points. It passes only the first
 * two to Node and stores none of the rest.
 */
package io.element.android.features.roomdetails.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomDetailsFlowNode extends Node {
    /**
     * The parameters are positional: the room is p4 and the analytics service p5, with the
     * poll-history and call entry points before them. Every parameter has a distinct type, so
     * swapping any two of them fails to compile.
     */
    public RoomDetailsFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.poll.impl.history.DefaultPollHistoryEntryPoint p2, io.element.android.features.call.impl.DefaultElementCallEntryPoint p3, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p4, io.element.android.services.analytics.api.AnalyticsService p5, io.element.android.features.messages.impl.DefaultMessagesEntryPoint p6, io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint p7, io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint p8, io.element.android.libraries.mediaviewer.impl.DefaultMediaGalleryEntryPoint p9, io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint p10, io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint p11, io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint p12, io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint p13, io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint p14, io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint p15) {
        super(p0, p1);
    }
}
