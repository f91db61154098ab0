/*
 * Builds the profile screen's state in the composable present(): remembered state holds the DM,
 * the waiting call, start-DM and block progress, the dialog and the snackbar text, and the
 * returned UserProfileState carries handleEvent as its sink, so each event writes that state and
 * recomposition emits a new snapshot. Messaging and calling share startDm, which takes two calls
 * when no DM exists: one finds none and waits for confirmation, and one made while confirming
 * creates the room.
 */
package io.element.android.features.userprofile.impl

import android.content.ClipData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.toClipEntry
import io.element.android.features.home.impl.sonder.contacts.DefaultSonderContactPhoneDirectory
import io.element.android.features.userprofile.api.UserProfileEvents
import io.element.android.features.userprofile.api.UserProfileState
import io.element.android.features.userprofile.api.UserProfileVerificationState
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.notification.CallIntent
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import io.element.android.libraries.matrix.api.roomlist.RoomSummary
import io.element.android.libraries.matrix.impl.RustMatrixClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.matrix.rustcomponents.sdk.UserProfile
import timber.log.Timber

/**
 * Another user's profile. Name and avatar come from their profile (from the rooms shared with them until it comes), the
 * phone from the viewer's phone book. Message opens the DM with them, asking first when there is none yet; a call waits
 * for that DM. A voice call to someone with a known phone first asks whether to call through the app or the phone.
 * Blocking and unblocking ask first, then ignore or unignore the user through the SDK client, whose ignored users say
 * whether they are blocked. Copying puts the text on the clipboard.
 */
class UserProfilePresenter(
    private val userId: UserId,
    private val client: RustMatrixClient,
    private val sdkClient: Client,
    private val roomListService: RoomListService,
    private val phoneDirectory: DefaultSonderContactPhoneDirectory,
) : Presenter<UserProfileState> {
    @Composable
    override fun present(): UserProfileState {
        // Launched work lives in this scope, so it is cancelled when present() leaves the
        // composition.
        val scope = rememberCoroutineScope()
        val clipboard = LocalClipboard.current
        // Empty until the room list flow emits; the fallback name and avatar come from these
        // rooms.
        val rooms by roomListService.allRooms.collectAsState(emptyList())
        // Lazily scans each room's heroes, then its inviter, for the first matching user; null
        // when no shared room lists them.
        val user = rooms.asSequence().flatMap { it.info.heroes + listOfNotNull(it.info.inviter) }.firstOrNull { it.userId == userId }
        val isCurrentUser = client.sessionId == userId.value
        var dmRoomId by remember { mutableStateOf<RoomId?>(null) }
        var pendingCallIntent by remember { mutableStateOf<CallIntent?>(null) }
        var startDmAction by remember { mutableStateOf<AsyncAction<RoomId>>(AsyncAction.Uninitialized) }
        var isBlocked by remember { mutableStateOf(false) }
        var blockAction by remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }
        // Whether the user is blocked and their profile come from the client; the rooms' names stand in until the profile comes.
        LaunchedEffect(userId) {
            // Fetches the ignored users on the IO dispatcher once per userId; runCatching turns a
            // thrown error into the failure branch instead of ending the effect with an exception.
            runCatching { withContext(Dispatchers.IO) { sdkClient.ignoredUsers() } }
                .onSuccess { isBlocked = userId.value in it }
                .onFailure {
                    Timber.e(it, "Could not load the ignored users")
                    blockAction = AsyncAction.Failure(it)
                }
        }
        // Null until the fetch returns, and still null if getProfile throws, so the room-derived
        // name and avatar keep standing in.
        val profile by produceState<UserProfile?>(null, userId) {
            value = withContext(Dispatchers.IO) { runCatching { sdkClient.getProfile(userId.value) }.getOrNull() }
        }
        var snackbarMessage by remember { mutableStateOf<String?>(null) }
        var dialog by remember { mutableStateOf<UserProfileState.ConfirmationDialog?>(null) }
        // Looked up once per user id; null when the phone book has no number, which also stops
        // voice calls from asking how to route.
        val contactPhone = remember(userId) { phoneDirectory.phone(userId.value) }

        fun startDm() = scope.launch {
            // Second step: an earlier call found no DM and is waiting for confirmation, so this
            // one creates it.
            if (startDmAction == AsyncAction.ConfirmingNoParams) {
                // Confirmed: the DM is a new direct, encrypted room with the user invited.
                startDmAction = AsyncAction.Loading
                // Success stores the new id in dmRoomId before the action turns Success; a thrown
                // error becomes Failure and leaves dmRoomId as it was.
                startDmAction = runCatching {
                    RoomId(sdkClient.createRoom(CreateRoomParameters(null, true, true, RoomVisibility.PRIVATE, RoomPreset.TRUSTED_PRIVATE_CHAT, listOf(userId.value))))
                }.fold({ dmRoomId = it; AsyncAction.Success(it) }, { AsyncAction.Failure(it) })
                return@launch
            }
            // Suspends until the room list flow yields a value and searches that value, not the
            // collected state.
            val existing = findDm(roomListService.allRooms.first())
            if (existing != null) {
                dmRoomId = existing
                startDmAction = AsyncAction.Success(existing)
            } else {
                // No DM yet: waits for the user; a later StartDM that sees this state creates the
                // room.
                startDmAction = AsyncAction.ConfirmingNoParams
            }
        }

        fun handleEvent(event: UserProfileEvents) {
            when (event) {
                UserProfileEvents.StartDM -> startDm()
                UserProfileEvents.ClearStartDMState -> {
                    // Also drops a waiting call, so a later plain message start carries no stale
                    // call intent.
                    startDmAction = AsyncAction.Uninitialized
                    pendingCallIntent = null
                }
                is UserProfileEvents.StartSonderCall -> {
                    // Example: an AUDIO call to a user with a phone number opens the routing
                    // dialog; the same event sent while it is open starts the in-app call. Other
                    // intents, or no number, skip the dialog.
                    if (event.callIntent == CallIntent.AUDIO && contactPhone != null && dialog != UserProfileState.ConfirmationDialog.VoiceCallRouting) {
                        dialog = UserProfileState.ConfirmationDialog.VoiceCallRouting
                    } else {
                        dialog = null
                        // Set before startDm so the state carries the intent once the DM is found
                        // or created.
                        pendingCallIntent = event.callIntent
                        startDm()
                    }
                }
                UserProfileEvents.TapContactPhone -> dialog = UserProfileState.ConfirmationDialog.ContactPhoneActions
                UserProfileEvents.ClearConfirmationDialog -> dialog = null
                is UserProfileEvents.CopyToClipboard -> scope.launch {
                    // The text is both clip label and content; snackbarMessage is set only after
                    // the clipboard write returns.
                    clipboard.setClipEntry(ClipData.newPlainText(event.text, event.text).toClipEntry())
                    snackbarMessage = event.text
                }
                UserProfileEvents.WithdrawVerification -> Timber.w("Withdrawing verification needs an SDK call the bindings don't offer")
                is UserProfileEvents.BlockUser -> if (event.needsConfirmation) {
                    // Only opens the dialog; BlockUserDialogs sends BlockUser again with
                    // needsConfirmation false to act.
                    dialog = UserProfileState.ConfirmationDialog.Block
                } else {
                    // Closes the dialog, then reports Loading while the ignore call runs;
                    // isBlocked turns true only on success, and a failure leaves it unchanged.
                    dialog = null
                    scope.launch {
                        blockAction = AsyncAction.Loading
                        blockAction = runCatching { sdkClient.ignoreUser(userId.value) }
                            .fold({ isBlocked = true; AsyncAction.Success(Unit) }, { AsyncAction.Failure(it) })
                    }
                }
                is UserProfileEvents.UnblockUser -> if (event.needsConfirmation) {
                    dialog = UserProfileState.ConfirmationDialog.Unblock
                } else {
                    dialog = null
                    scope.launch {
                        blockAction = AsyncAction.Loading
                        blockAction = runCatching { sdkClient.unignoreUser(userId.value) }
                            .fold({ isBlocked = false; AsyncAction.Success(Unit) }, { AsyncAction.Failure(it) })
                    }
                }
            }
        }

        // Profile values win field by field, so a profile with a name but no avatar still takes
        // the avatar from the rooms; verification is UNKNOWN in every snapshot.
        return UserProfileState(
            userId = userId,
            userName = profile?.displayName ?: user?.displayName,
            avatarUrl = profile?.avatarUrl ?: user?.avatarUrl,
            verificationState = UserProfileVerificationState.UNKNOWN,
            isCurrentUser = isCurrentUser,
            canCall = !isCurrentUser,
            contactPhone = contactPhone,
            dmRoomId = dmRoomId,
            pendingCallIntent = pendingCallIntent,
            startDmActionState = startDmAction,
            isBlocked = isBlocked,
            blockAction = blockAction,
            snackbarMessage = snackbarMessage,
            displayConfirmationDialog = dialog,
            eventSink = ::handleEvent,
        )
    }

    /** The DM with the user: a direct room whose other member is them. */
    private fun findDm(rooms: List<RoomSummary>): RoomId? =
        rooms.firstOrNull { it.info.isDm && it.info.heroes.any { hero -> hero.userId == userId } }?.roomId
}
