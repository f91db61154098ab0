package io.element.android.features.userprofile.api

import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.notification.CallIntent

/**
 * Another user's profile: who they are, the phone-book number the viewer has for them, the DM with them (once known),
 * a call waiting for that DM, the state of starting the DM and of blocking, and which dialog is open.
 */
data class UserProfileState(
    val userId: UserId,
    val userName: String?,
    val avatarUrl: String?,
    val verificationState: UserProfileVerificationState,
    val isCurrentUser: Boolean,
    val canCall: Boolean,
    val contactPhone: String?,
    val dmRoomId: RoomId?,
    val pendingCallIntent: CallIntent?,
    val startDmActionState: AsyncAction<RoomId>,
    val isBlocked: Boolean,
    val blockAction: AsyncAction<Unit>,
    val snackbarMessage: String?,
    val displayConfirmationDialog: ConfirmationDialog?,
    val eventSink: (UserProfileEvents) -> Unit,
) {
    enum class ConfirmationDialog { Block, Unblock, ContactPhoneActions, VoiceCallRouting }
}
