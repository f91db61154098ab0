/*
 * Presenter behind the edit-profile screen. present() keeps the open change form, the loaded
 * SonderProfile, the leave action and a pending crop image in remembered state. It reads the
 * access token from the session store on the IO dispatcher and, once the token arrives, fetches
 * the profile through SonderProfileApi. handleEvent changes those states, and every recomposition
 * turns them into a fresh EditUserProfileState.
 */
package io.element.android.features.preferences.impl.user.editprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import io.element.android.appconfig.sonder.SonderPhoneNumbers
import io.element.android.features.preferences.impl.sonder.profile.SonderProfile
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.permissions.api.PermissionsState
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/** The profile screen: e-mail and phone from the Sonder profile, and which change form is open. */
class EditUserProfilePresenter(
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
    private val profileApi: SonderProfileApi,
) : Presenter<EditUserProfileState> {
    @Composable
    override fun present(): EditUserProfileState {
        var subScreen by remember { mutableStateOf(SonderProfileSubScreen.Main) }
        var profile by remember { mutableStateOf<SonderProfile?>(null) }
        var saveAction by remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }
        var pendingAvatarCropUri by remember { mutableStateOf<String?>(null) }
        // Null until the lookup returns, and it stays null when the store has no session for
        // sessionId.
        val accessToken by produceState<String?>(null) {
            value = withContext(Dispatchers.IO) { sessionStore.getSession(matrixClient.sessionId)?.accessToken }
        }
        // Keyed on the token: the fetch restarts if the token changes, and while it is null the
        // effect returns at once, so profile stays null.
        LaunchedEffect(accessToken) {
            val token = accessToken ?: return@LaunchedEffect
            // A failure is only logged as a warning; profile keeps its old value, which is null
            // before the first success.
            runCatching {
                withContext(Dispatchers.IO) { SonderProfileApi.request("GET", "/profile", token, null, profileApi::parseProfile) }
            }.onSuccess { profile = it }.onFailure { Timber.w(it, "Failed to load the Sonder profile") }
        }

        fun handleEvent(event: EditUserProfileEvent) {
            when (event) {
                // Exit only marks the leave action Success; EditUserProfileDialogs watches
                // saveAction and runs its callback.
                EditUserProfileEvent.Exit -> saveAction = AsyncAction.Success(Unit)
                EditUserProfileEvent.OpenChangeEmail -> subScreen = SonderProfileSubScreen.ChangeEmail
                EditUserProfileEvent.OpenChangePhone -> subScreen = SonderProfileSubScreen.ChangePhone
                EditUserProfileEvent.OpenDeactivateAccount -> subScreen = SonderProfileSubScreen.Deactivate
                EditUserProfileEvent.CloseSonderSubScreen -> subScreen = SonderProfileSubScreen.Main
                is EditUserProfileEvent.SonderProfileUpdated -> {
                    // The form hands back the server's profile, so it replaces the loaded one
                    // without another GET, and the list shows again.
                    profile = event.profile
                    subScreen = SonderProfileSubScreen.Main
                }
                EditUserProfileEvent.CancelAvatarCrop -> pendingAvatarCropUri = null
                is EditUserProfileEvent.ConfirmAvatarCrop -> pendingAvatarCropUri = null
            }
        }

        // One snapshot of the delegated profile for the chains below. displayName falls back to
        // username: displayName null with username "u1" gives "u1". phoneDisplay is null when the
        // profile or its phone is missing, and otherwise is "+7 " before the formatted national
        // digits.
        val current = profile
        return EditUserProfileState(
            userId = matrixClient.sessionId,
            displayName = current?.displayName ?: current?.username,
            emailDisplay = current?.email,
            phoneDisplay = current?.phone?.let { "+7 " + SonderPhoneNumbers.formatRussianLocal(SonderPhoneNumbers.nationalDigits(it)) },
            sonderSubScreen = subScreen,
            sonderAccessToken = accessToken,
            saveAction = saveAction,
            // Nothing on this screen asks for the camera yet, so the explanation never shows.
            cameraPermissionState = PermissionsState(
                permission = android.Manifest.permission.CAMERA,
                permissionGranted = false,
                showDialog = false,
                eventSink = {},
            ),
            pendingAvatarCropUri = pendingAvatarCropUri,
            eventSink = ::handleEvent,
        )
    }
}
