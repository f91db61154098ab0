/*
 * A Compose presenter that turns accept and decline events into two separate AsyncAction states.
 * Each state moves from Uninitialized to Loading, then to Success holding the room id or to
 * Failure holding the error. Events reach handleEvent through the eventSink of the returned state.
 * The work runs in a coroutine scope tied to the composition, so leaving the composition cancels
 * calls that are still pending.
 */
package io.element.android.features.invite.impl.acceptdecline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import io.element.android.features.invite.api.acceptdecline.`AcceptDeclineInviteEvents$AcceptInvite`
import io.element.android.features.invite.api.acceptdecline.`AcceptDeclineInviteEvents$DeclineInvite`
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteEvents
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState
import io.element.android.features.invite.api.acceptdecline.ConfirmingDeclineInvite
import io.element.android.features.invite.impl.AcceptInvite
import io.element.android.features.invite.impl.DeclineInvite
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.launch

/**
 * Accepts or declines invites. A decline that asks for confirmation first waits in [ConfirmingDeclineInvite]; the
 * confirmed decline comes back as a DeclineInvite event without confirmation. Each action's progress and result
 * (the room id) is kept apart.
 */
class AcceptDeclineInvitePresenter(
    private val acceptInvite: AcceptInvite,
    private val declineInvite: DeclineInvite,
) : Presenter<AcceptDeclineInviteState> {
    @Composable
    override fun present(): AcceptDeclineInviteState {
        val scope = rememberCoroutineScope()
        var acceptAction by remember { mutableStateOf<AsyncAction<RoomId>>(AsyncAction.Uninitialized) }
        var declineAction by remember { mutableStateOf<AsyncAction<RoomId>>(AsyncAction.Uninitialized) }

        fun handleEvent(event: AcceptDeclineInviteEvents) {
            when (event) {
                is `AcceptDeclineInviteEvents$AcceptInvite` -> scope.launch {
                    acceptAction = AsyncAction.Loading
                    // fold turns the Result into Success with the joined room's id or Failure with
                    // its exception. So once the call returns, the state never stays at Loading.
                    acceptAction = acceptInvite(RoomId(event.invite.roomId)).fold({ AsyncAction.Success(it) }, { AsyncAction.Failure(it) })
                }
                is `AcceptDeclineInviteEvents$DeclineInvite` -> if (event.shouldConfirm) {
                    // This sets declineAction straight away and launches nothing, so declineInvite
                    // is not called on this path.
                    declineAction = ConfirmingDeclineInvite(event.invite, event.blockUser)
                } else {
                    scope.launch {
                        // A second decline while one is running launches another coroutine. Both
                        // coroutines write declineAction, and the last one to finish sets the
                        // shown result.
                        declineAction = AsyncAction.Loading
                        declineAction = declineInvite(RoomId(event.invite.roomId), event.blockUser).fold({ AsyncAction.Success(it) }, { AsyncAction.Failure(it) })
                    }
                }
            }
        }

        // ::handleEvent refers to the local function of this composition, so eventSink captures
        // this composition's coroutine scope and state setters.
        return AcceptDeclineInviteState(acceptAction = acceptAction, declineAction = declineAction, eventSink = ::handleEvent)
    }
}
