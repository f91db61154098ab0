package io.element.android.features.preferences.impl.user.editprofile

import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.permissions.api.PermissionsState

data class EditUserProfileState(
    val userId: String,
    val displayName: String?,
    val emailDisplay: String?,
    val phoneDisplay: String?,
    val sonderSubScreen: SonderProfileSubScreen,
    /** The session's access token for the Sonder API; the change forms need it. */
    val sonderAccessToken: String?,
    /** Leaving the screen: Success once there is nothing left to do. */
    val saveAction: AsyncAction<Unit>,
    val cameraPermissionState: PermissionsState,
    /** A picked image waiting to be cropped into the avatar. */
    val pendingAvatarCropUri: String?,
    val eventSink: (EditUserProfileEvent) -> Unit,
)
