/*
 * Turns join-room events into four action results kept in Compose state. Joining and knocking call
 * the SDK client with the room id string. Leaving and forgetting go through roomAction, which
 * first looks the room up in the room list service. Each launched action moves from Loading to
 * Success or Failure. present returns those four values, with handleEvent as the state's event
 * sink.
 */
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
import org.matrix.rustcomponents.sdk.Client

/**
 * The join-room screen of [roomId]. Cancelling a knock asks first when the event says so, then leaves the room;
 * forgetting forgets it in the SDK; joining and knocking go through the SDK client; ClearActionStates resets the results.
 */
class JoinRoomPresenter(
    private val roomId: RoomId,
    private val roomListService: RoomListService,
    private val client: Client,
) : Presenter<JoinRoomState> {
    @Composable
    override fun present(): JoinRoomState {
        val scope = rememberCoroutineScope()
        // remember keeps each action across recompositions. All four start Uninitialized, and
        // assigning one triggers a recomposition with the new value.
        var cancelKnockAction by remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }
        var forgetAction by remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }
        var joinAction by remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }
        var knockAction by remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }

        // Any throw becomes Failure. If getRoom returns null, error raises IllegalStateException
        // naming the room id, and runCatching catches it before the action runs.
        suspend fun roomAction(action: suspend (org.matrix.rustcomponents.sdk.Room) -> Unit): AsyncAction<Unit> = runCatching {
            action(roomListService.getRoom(roomId) ?: error("Unknown room $roomId"))
        }.fold({ AsyncAction.Success(Unit) }, { AsyncAction.Failure(it) })

        fun handleEvent(event: JoinRoomEvents) {
            when (event) {
                // Resets at once without cancelling launched coroutines, so a join still in flight
                // can overwrite joinAction with its result afterwards.
                JoinRoomEvents.ClearActionStates -> {
                    cancelKnockAction = AsyncAction.Uninitialized
                    forgetAction = AsyncAction.Uninitialized
                    joinAction = AsyncAction.Uninitialized
                    knockAction = AsyncAction.Uninitialized
                }
                JoinRoomEvents.JoinRoom -> scope.launch {
                    // Loading is published before the suspending call so the view sees progress;
                    // the folded result then replaces it.
                    joinAction = AsyncAction.Loading
                    joinAction = runCatching { client.joinRoomById(roomId.value); Unit }.fold({ AsyncAction.Success(Unit) }, { AsyncAction.Failure(it) })
                }
                JoinRoomEvents.KnockRoom -> scope.launch {
                    knockAction = AsyncAction.Loading
                    knockAction = runCatching { client.knock(roomId.value, null, emptyList()); Unit }.fold({ AsyncAction.Success(Unit) }, { AsyncAction.Failure(it) })
                }
                is JoinRoomEvents.CancelKnock -> if (event.requiresConfirmation) {
                    // When confirmation is required only ConfirmingNoParams is set and the room is
                    // not left; leaving happens only for CancelKnock(false).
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

        return JoinRoomState(cancelKnockAction = cancelKnockAction, forgetAction = forgetAction, joinAction = joinAction, knockAction = knockAction, eventSink = ::handleEvent)
    }
}
