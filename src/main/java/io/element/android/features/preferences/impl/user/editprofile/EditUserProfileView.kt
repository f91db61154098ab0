/*
 * Renders the profile editing screen and sends every user action back through state.eventSink.
 * When the state's sonderSubScreen is not Main, it composes only the matching phone, email or
 * deactivation screen, and only when both an access token and an API are present. On Main it
 * builds a scaffold with a header, email and phone entries, an account-removal entry, a footer and
 * dialogs, then adds the permissions view and, while a crop URI is pending, the avatar crop
 * screen. All back actions go through one local handler, which closes a sub-screen before it
 * exits.
 */
package io.element.android.features.preferences.impl.user.editprofile

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import io.element.android.features.preferences.impl.sonder.profile.SonderChangeEmailScreen
import io.element.android.features.preferences.impl.sonder.profile.SonderChangePhoneScreen
import io.element.android.features.preferences.impl.sonder.profile.SonderDeactivateAccountScreen
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.libraries.designsystem.modifiers.clearFocusOnTap
import io.element.android.libraries.designsystem.theme.components.Scaffold
import io.element.android.libraries.matrix.ui.components.AvatarCropScreen
import io.element.android.libraries.permissions.api.PermissionsView
import io.element.android.libraries.ui.strings.CommonStrings

@Composable
fun EditUserProfileView(
    state: EditUserProfileState,
    onExit: () -> Unit,
    modifier: Modifier,
    sonderProfileApi: SonderProfileApi?,
    onFooterClick: () -> Unit,
    onAccountDeactivated: () -> Unit,
) {
    // Read once per composition, so onBackClick and the branch below act on the same sub-screen
    // value during this pass.
    val subScreen = state.sonderSubScreen
    val focusManager = LocalFocusManager.current
    // Remembered so the flag survives recomposition; it is shared with EditUserProfileDialogs,
    // which receives this same holder.
    val dialogShown = remember { mutableStateOf(false) }

    // Shared by the system back press, the top bar and every sub-screen's back callback. Focus is
    // cleared first. From a sub-screen such as ChangePhone, one press sends CloseSonderSubScreen
    // and returns; a second press, once on Main, sends Exit.
    fun onBackClick() {
        focusManager.clearFocus()
        if (subScreen != SonderProfileSubScreen.Main) {
            state.eventSink(EditUserProfileEvent.CloseSonderSubScreen)
            return
        }
        state.eventSink(EditUserProfileEvent.Exit)
    }

    // Always enabled, so the system back press never falls through to default handling here;
    // leaving happens only through the Exit event.
    BackHandler(enabled = true, onBack = ::onBackClick)

    if (subScreen != SonderProfileSubScreen.Main) {
        val token = state.sonderAccessToken
        val api = sonderProfileApi
        // Sub-screens are only shown once a Sonder session is available
        if (token != null && api != null) {
            when (subScreen) {
                SonderProfileSubScreen.ChangePhone ->
                    SonderChangePhoneScreen(
                        accessToken = token,
                        api = api,
                        onSuccess = { state.eventSink(EditUserProfileEvent.SonderProfileUpdated(it)) },
                        onBack = ::onBackClick,
                    )
                SonderProfileSubScreen.ChangeEmail ->
                    SonderChangeEmailScreen(
                        accessToken = token,
                        api = api,
                        onSuccess = { state.eventSink(EditUserProfileEvent.SonderProfileUpdated(it)) },
                        onBack = ::onBackClick,
                    )
                SonderProfileSubScreen.Deactivate ->
                    SonderDeactivateAccountScreen(
                        accessToken = token,
                        api = api,
                        onDeactivated = { onAccountDeactivated() },
                        onBack = ::onBackClick,
                    )
                // The outer check already excludes Main, so this branch only completes the when
                // and draws nothing.
                SonderProfileSubScreen.Main -> Unit
            }
        }
        // Returning here skips the scaffold, permissions view and avatar crop below, so none of
        // them are composed while a sub-screen is selected. If the token or API is null, the
        // screen is empty.
        return
    }

    Scaffold(
        modifier = modifier.clearFocusOnTap(focusManager),
        topBar = {
            EditUserProfileTopBar(
                title = "Профиль",
                onBackClick = ::onBackClick,
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState()),
            ) {
                EditUserProfileHeaderSection(state = state)
                SettingsCategorySectionHeader(title = stringResource(id = CommonStrings.common_email))
                // A null emailDisplay shows a placeholder. Tapping only sends an event; the view
                // switches once the state's sonderSubScreen changes.
                SettingsEntry(
                    title = stringResource(id = CommonStrings.common_email),
                    supportingText = state.emailDisplay ?: "Не указано",
                    showIcon = false,
                    onClick = { state.eventSink(EditUserProfileEvent.OpenChangeEmail) },
                )
                SettingsCategorySectionHeader(title = stringResource(id = CommonStrings.common_phone_number))
                SettingsEntry(
                    title = stringResource(id = CommonStrings.common_phone_number),
                    supportingText = state.phoneDisplay ?: "Не указано",
                    showIcon = false,
                    onClick = { state.eventSink(EditUserProfileEvent.OpenChangePhone) },
                )
                // This section title and the entry texts are literal strings, unlike the email and
                // phone headers, which come from string resources.
                SettingsCategorySectionHeader(title = "Аккаунт")
                SettingsEntry(
                    title = "Удалить аккаунт",
                    supportingText = "Учётная запись и данные будут удалены",
                    showIcon = false,
                    onClick = { state.eventSink(EditUserProfileEvent.OpenDeactivateAccount) },
                )
                EditUserProfileFooterSection(state = state, onClick = onFooterClick)
            }
            EditUserProfileDialogs(
                state = state,
                dialogShown = dialogShown,
                onSuccessChangeDisplayName = {
                    focusManager.clearFocus()
                    onExit()
                },
            )
        },
    )
    // Composed after the Scaffold, and only on the Main path, so camera permission prompts appear
    // over the profile content.
    PermissionsView(state = state.cameraPermissionState)
    // The crop screen stays composed for as long as pendingAvatarCropUri is non-null. The stored
    // string is parsed into a Uri, and the cropped file is sent back as its toString form in
    // ConfirmAvatarCrop.
    state.pendingAvatarCropUri?.let { cropUri ->
        AvatarCropScreen(
            sourceImageUri = Uri.parse(cropUri),
            onCancel = { state.eventSink(EditUserProfileEvent.CancelAvatarCrop) },
            onRequestCrop = { croppedFile ->
                state.eventSink(EditUserProfileEvent.ConfirmAvatarCrop(croppedFile.toString()))
            },
        )
    }
}
