package io.element.android.features.joinroom.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The join-room screen of [roomId]. Cancelling a knock asks first when the event says so, then leaves the room;
 * forgetting forgets it in the SDK; ClearActionStates resets both results. Joining and knocking need SDK calls the
 * bindings don't offer.
 */
class JoinRoomPresenter(
    private val roomId: RoomId,
    private val roomListService: RoomListService,
) : Presenter<JoinRoomState> {
    @Composable
    override fun present(): JoinRoomState {
        val scope = rememberCoroutineScope()
        var cancelKnockAction by remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }
        var forgetAction by remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }

        suspend fun roomAction(action: suspend (org.gallarel.rustcomponents.sdk.Room) -> Unit): AsyncAction<Unit> = runCatching {
            action(roomListService.getRoom(roomId) ?: error("Unknown room $roomId"))
        }.fold({ AsyncAction.Success(Unit) }, { AsyncAction.Failure(it) })

        fun handleEvent(event: JoinRoomEvents) {
            when (event) {
                JoinRoomEvents.ClearActionStates -> {
                    cancelKnockAction = AsyncAction.Uninitialized
                    forgetAction = AsyncAction.Uninitialized
                }
                JoinRoomEvents.JoinRoom, JoinRoomEvents.KnockRoom -> Timber.w("Joining and knocking need SDK calls the bindings don't offer")
                is JoinRoomEvents.CancelKnock -> if (event.requiresConfirmation) {
                    cancelKnockAction = AsyncAction.ConfirmingNoParams
                } else {
                    scope.launch {
                        cancelKnockAction = AsyncAction.Loading
                        cancelKnockAction = roomAction { it.leave() }
                    }
                }
                JoinRoomEvents.ForgetRoom -> scope.launch {
                    forgetAction = AsyncAction.Loading
                    forgetAction = roomAction { it.forget() }
                }
            }
        }

        return JoinRoomState(cancelKnockAction = cancelKnockAction, forgetAction = forgetAction, eventSink = ::handleEvent)
    }
}
