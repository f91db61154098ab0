package io.element.android.features.joinroom.impl

// Sends the join room event selected by actionId; unknown ids clear the action states.
fun sendJoinRoomEvent(state: JoinRoomState, actionId: Int) {
  when (actionId) {
    // Ids 0 and 1 behave the same as any unknown id.
    0, 1 -> state.eventSink.invoke(JoinRoomEvents.ClearActionStates)
    2 -> state.eventSink.invoke(JoinRoomEvents.JoinRoom)
    3 -> state.eventSink.invoke(JoinRoomEvents.KnockRoom)
    // Ids 4 and 6 both send CancelKnock and differ only in the flag passed.
    4 -> state.eventSink.invoke(JoinRoomEvents.CancelKnock(true))
    5 -> state.eventSink.invoke(JoinRoomEvents.ForgetRoom)
    6 -> state.eventSink.invoke(JoinRoomEvents.CancelKnock(false))
    else -> state.eventSink.invoke(JoinRoomEvents.ClearActionStates)
  }
}
