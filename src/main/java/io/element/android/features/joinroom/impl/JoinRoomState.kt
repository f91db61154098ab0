package io.element.android.features.joinroom.impl

import io.element.android.libraries.architecture.AsyncAction

/** The join-room screen: progress of cancelling a knock and of forgetting the room; the view reports through eventSink. */
data class JoinRoomState(
    val cancelKnockAction: AsyncAction<Unit>,
    val forgetAction: AsyncAction<Unit>,
    val eventSink: (JoinRoomEvents) -> Unit,
)
