/*
 * Maps a no-argument action on a room row to a call of the single captured Function1, chosen by
 * kind. The callback receives either a RoomListEvent built from the captured summary or the
 * summary itself. Despite its name, $onSelectRoom receives the result for every kind.
 */
package io.element.android.features.home.impl.components;

import io.element.android.features.home.impl.model.RoomListRoomSummary;
import io.element.android.features.home.impl.roomlist.RoomListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoomSummaryRowKt$Lambda3 implements Function0 {
    // Selects which action this lambda performs.
    public final int kind;
    public final RoomListRoomSummary $summary;
    public final Function1 $onSelectRoom;

    public RoomSummaryRowKt$Lambda3(Function1 function1, RoomListRoomSummary roomListRoomSummary, int kind) {
        this.kind = kind;
        this.$onSelectRoom = function1;
        this.$summary = roomListRoomSummary;
    }


    /**
     * Equivalent to the other constructor called with kind 0.
     */
    public RoomSummaryRowKt$Lambda3(RoomListRoomSummary summary, Function1 function1) {
        this.kind = 0;
        this.$summary = summary;
        this.$onSelectRoom = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RoomListRoomSummary summary = this.$summary;
        Function1 function = this.$onSelectRoom;
        switch (kind) {
            case 0:
                // Toggle: a summary with hasNewContent true yields MarkAsRead, otherwise
                // MarkAsUnread, both keyed by summary.id.
                boolean hasNewContent = summary.hasNewContent;
                String roomId = summary.id;
                if (hasNewContent) {
                    function.invoke(new RoomListEvent.MarkAsRead(roomId));
                } else {
                    function.invoke(new RoomListEvent.MarkAsUnread(roomId));
                }
                break;
            case 1:
                function.invoke(new RoomListEvent.AcceptInvite(summary));
                break;
            case 2:
                function.invoke(new RoomListEvent.ShowDeclineInviteMenu(summary));
                break;
            case 3:
                // Kinds 3 to 6 all forward the raw summary, so they differ only in which callback
                // the caller passed.
                function.invoke(summary);
                break;
            case 4:
                function.invoke(summary);
                break;
            case 5:
                function.invoke(summary);
                break;
            case 6:
                function.invoke(summary);
                break;
            case 7:
                // Uses summary.roomId, not summary.id as kind 0 does.
                function.invoke(new RoomListEvent.ToggleMute(summary.roomId));
                break;
            default:
                // Kind 8 and any unlisted kind end here, always with true as the second argument.
                function.invoke(new RoomListEvent.LeaveRoom(summary.roomId, true));
                break;
        }
        return Unit.INSTANCE;
    }
}
