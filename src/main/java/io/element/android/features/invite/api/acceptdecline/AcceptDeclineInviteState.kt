package io.element.android.features.invite.api.acceptdecline

import io.element.android.libraries.architecture.AsyncAction

/**
 * Tracks the progress of each invite action separately. The UI reports events through eventSink.
 */
data class AcceptDeclineInviteState(
    val acceptAction: AsyncAction,
    val declineAction: AsyncAction,
    val eventSink: (AcceptDeclineInviteEvents) -> Unit,
)
