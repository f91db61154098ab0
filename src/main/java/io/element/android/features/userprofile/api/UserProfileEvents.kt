/*
 * UserProfilePresenter's handleEvent takes these events; the data classes carry what an action
 * needs, such as the call intent or the text to copy.
 */
package io.element.android.features.userprofile.api

import io.element.android.libraries.matrix.api.notification.CallIntent

/** What the profile screen asks of its presenter. */
sealed interface UserProfileEvents {
    data object StartDM : UserProfileEvents
    data object ClearStartDMState : UserProfileEvents
    data class StartSonderCall(val callIntent: CallIntent) : UserProfileEvents
    data object TapContactPhone : UserProfileEvents
    data object ClearConfirmationDialog : UserProfileEvents
    data class CopyToClipboard(val text: String) : UserProfileEvents
    data object WithdrawVerification : UserProfileEvents
    /**
     * With true the presenter only opens the Block dialog; with false it ignores the user at once.
     */
    data class BlockUser(val needsConfirmation: Boolean) : UserProfileEvents
    data class UnblockUser(val needsConfirmation: Boolean) : UserProfileEvents
}
