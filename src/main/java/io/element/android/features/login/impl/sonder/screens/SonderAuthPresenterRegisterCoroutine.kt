/*
 * Three suspend helpers drive screen state for registration, room invitations and email change.
 * Each sets a loading flag or action, awaits a network call, then writes the result or an error
 * message into Compose MutableState holders that the caller owns. registerCoroutine moves the auth
 * screen to an OTP step when registration returns an id. inviteCoroutine invites each user and
 * raises an app-wide error dialog if any invite fails. profileCoroutine advances a three-stage
 * email change chosen from the stored change id and step, so the caller must pass the same holders
 * on every call.
 */
package io.element.android.features.login.impl.sonder.screens

import androidx.compose.runtime.MutableState
import app.sonder.R
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter
import io.element.android.features.login.impl.sonder.SonderAuthFlow
import io.element.android.features.preferences.impl.sonder.profile.SonderEmailChangeStep
import io.element.android.features.preferences.impl.sonder.profile.SonderProfile
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileChangeInitiateResponse
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileException
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.services.apperror.api.AppErrorState
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

/**
 * Registration errors surface as the exception message in errorMessage, and the user stays on the
 * current screen.
 */
internal suspend fun SonderAuthPresenter.registerCoroutine(
    phone: String,
    email: String,
    username: String,
    displayName: String,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    pendingFlow: MutableState<SonderAuthFlow?>,
    screen: MutableState<SonderAuthScreen>,
) {
    isLoading.value = true
    errorMessage.value = null
    runCatching {
        api.registerInitiate(
            phone = phone,
            email = email,
            sonderId = username,
            displayName = displayName,
        )
    }.onSuccess { response ->
        response.registrationId?.let {
            // A null registrationId leaves the screen and pending flow unchanged and shows no
            // error. Otherwise the OTP flow is stored in pendingFlow and also carried by the Otp
            // screen together with a Register screen rebuilt from the phone.
            val flow = SonderAuthFlow.RegisterOtp(it)
            pendingFlow.value = flow
            screen.value = `SonderAuthScreen$Otp`(
                flow,
                "Введите код подтверждения из письма.",
                `SonderAuthScreen$Register`(phone),
            )
        }
    }.onFailure {
        // runCatching also catches CancellationException, so without this check a cancelled call
        // would be shown as an error message instead of stopping the coroutine.
        if (it is CancellationException) {
            isLoading.value = false
            throw it
        }
        errorMessage.value = it.message
    }
    // Cancellation clears loading before rethrowing; every other outcome clears it here.
    isLoading.value = false
}

private suspend fun DefaultInvitePeoplePresenter.inviteCoroutine(
    users: List<MatrixUser>,
    room: JoinedRustRoom,
    inviteAction: MutableState<AsyncAction<Unit>>,
) {
    inviteAction.value = AsyncAction.Loading
    try {
        // inviteUserById returns a Result, so one user's failure does not stop the invites to the
        // remaining users.
        val results = users.map { room.inviteUserById(it.userId) }
        if (results.any { it.isFailure }) {
            val errorStateService = appErrorStateService as DefaultAppErrorStateService
            val stringProvider: AndroidStringProvider = errorStateService.stringProvider
            val title = stringProvider.getString(R.string.common_unable_to_invite_title)
            val message = stringProvider.getString(R.string.common_unable_to_invite_message)
            // The dismiss callback resets the shared error state to NoError. Partial failures are
            // reported only through this dialog, and inviteAction still ends as Success.
            errorStateService.currentAppErrorState.value = AppErrorState.Error(title, message) {
                errorStateService.currentAppErrorState.value = AppErrorState.NoError
            }
        }
    } catch (e: TimeoutCancellationException) {
        // Only a timeout is recorded as Failure before it is rethrown. Other exceptions pass
        // through without updating inviteAction.
        inviteAction.value = AsyncAction.Failure(e)
        throw e
    }
    inviteAction.value = AsyncAction.Success(Unit)
}

private suspend fun profileCoroutine(
    api: SonderProfileApi,
    token: String,
    onProfile: (SonderProfile) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    changeId: MutableState<String>,
    newEmail: MutableState<String>,
    step: MutableState<SonderEmailChangeStep>,
    message: MutableState<String?>,
    code: MutableState<String>,
) {
    isLoading.value = true
    errorMessage.value = null
    try {
        // An empty change id means no change has been started.
        if (changeId.value.isEmpty()) {
            // No change in progress yet: start one
            val response: SonderProfileChangeInitiateResponse = withContext(Dispatchers.IO) {
                api.initiateEmailChange(token, newEmail.value)
            }
            // Storing the id makes the next call take the confirmation branch. The step is not
            // changed here, so whichever step the caller has set decides which confirmation runs.
            changeId.value = response.changeId
            message.value = response.message
            // The code is cleared so that each stage needs a freshly entered code.
            code.value = ""
        } else if (step.value == SonderEmailChangeStep.VerifyCurrent || step.value == SonderEmailChangeStep.EnterNew) {
            val response: SonderProfileChangeInitiateResponse = withContext(Dispatchers.IO) {
                api.confirmCurrentEmail(token, changeId.value, code.value)
            }
            step.value = SonderEmailChangeStep.VerifyNew
            message.value = response.message
            code.value = ""
        } else {
            // After this succeeds, the updated profile goes to onProfile while changeId and step
            // keep their values.
            onProfile(withContext(Dispatchers.IO) { api.confirmNewEmail(token, changeId.value, code.value) })
        }
    } catch (e: SonderProfileException) {
        errorMessage.value = e.message
    } catch (e: Exception) {
        // This handler also catches cancellation, so a cancelled call ends with its message in
        // errorMessage instead of being rethrown. The finally block clears loading on every path.
        errorMessage.value = e.message
    } finally {
        isLoading.value = false
    }
}
