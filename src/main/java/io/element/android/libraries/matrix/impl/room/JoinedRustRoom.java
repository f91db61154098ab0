package io.element.android.libraries.matrix.impl.room;

import io.element.android.libraries.matrix.api.room.BaseRoom;

import kotlinx.coroutines.flow.Flow;

/** A room the user has joined: its knock requests, its base room and its live timeline. */
public class JoinedRustRoom {
    public final Flow knockRequestsFlow;
    public final BaseRoom baseRoom;
    public final Object liveTimeline;

    public JoinedRustRoom(BaseRoom baseRoom, Flow knockRequestsFlow, Object liveTimeline) {
        this.baseRoom = baseRoom;
        this.knockRequestsFlow = knockRequestsFlow;
        this.liveTimeline = liveTimeline;
    }
}
