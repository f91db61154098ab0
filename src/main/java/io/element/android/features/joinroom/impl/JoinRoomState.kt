package io.element.android.features.joinroom.impl

import io.element.android.libraries.architecture.AsyncAction

/** The join-room screen: progress of cancelling a knock, forgetting, joining and knocking; the view reports through eventSink. */
data class JoinRoomState(
    val cancelKnockAction: AsyncAction<Unit>,
    val forgetAction: AsyncAction<Unit>,
    val joinAction: AsyncAction<Unit>,
    val knockAction: AsyncAction<Unit>,
    val eventSink: (JoinRoomEvents) -> Unit,
)
