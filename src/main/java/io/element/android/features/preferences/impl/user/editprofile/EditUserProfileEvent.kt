package io.element.android.features.preferences.impl.user.editprofile

import io.element.android.features.preferences.impl.sonder.profile.SonderProfile

sealed interface EditUserProfileEvent {
    /** Leave the profile screen. */
    data object Exit : EditUserProfileEvent
    data object OpenChangeEmail : EditUserProfileEvent
    data object OpenChangePhone : EditUserProfileEvent
    data object OpenDeactivateAccount : EditUserProfileEvent
    /** Back from a change form to the profile list. */
    data object CloseSonderSubScreen : EditUserProfileEvent
    /** A change form finished; the server answered the updated profile. */
    data class SonderProfileUpdated(val profile: SonderProfile) : EditUserProfileEvent
    data object CancelAvatarCrop : EditUserProfileEvent
    data class ConfirmAvatarCrop(val croppedUri: String) : EditUserProfileEvent
}
