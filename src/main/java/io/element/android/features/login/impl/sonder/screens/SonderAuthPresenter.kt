/*
 * present keeps the screen, loading flag, error text, pending flow and import result in remembered
 * Compose state, and handleEvent maps each event to a state change or a coroutine in the
 * remembered scope. The login, register and verify coroutines receive those MutableState holders
 * and write them directly, so the next recomposition sees the new values. Login and register only
 * start a flow and set pendingFlow; verify later reads that flow, checks the code and stores the
 * session.
 */
package io.element.android.features.login.impl.sonder.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import io.element.android.appconfig.sonder.SonderPhoneNumbers
import io.element.android.features.login.impl.sonder.DefaultSonderAuthRepository
import io.element.android.features.login.impl.sonder.SonderAuthApi
import io.element.android.features.login.impl.sonder.SonderAuthFlow
import io.element.android.features.login.impl.sonder.SonderAuthRepository
import io.element.android.features.login.impl.sonder.SonderMatrixAuthResponse
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the auth screens: Login (phone) or Register (phone, e-mail, user name) start a flow whose
 * one-time code the Otp screen verifies; the verified Matrix session is stored in [sessionStore] and
 * [SonderAuthState.importAction] turns Success with its user id, which the view hands to the node's
 * callback. Back leaves Otp for the screen it came from and Register for Login.
 */
internal class SonderAuthPresenter(
    private val repository: DefaultSonderAuthRepository,
    private val sessionStore: DatabaseSessionStore,
) {
    /**
     * Reads the repository's own client, so code verification goes through the same SonderAuthApi
     * instance as the login start.
     */
    val api: SonderAuthApi get() = repository.api

    @Composable
    fun present(): SonderAuthState {
        // Coroutines launched here are cancelled when present leaves composition, which is why
        // each coroutine rethrows CancellationException.
        val scope = rememberCoroutineScope()
        val isLoading = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        // Holds the login or registration id that the Otp step verifies; while it is null, no code
        // can be checked.
        val pendingFlow = remember { mutableStateOf<SonderAuthFlow?>(null) }
        val screen = remember { mutableStateOf<SonderAuthScreen>(`SonderAuthScreen$Login`.INSTANCE) }
        // Starts as Uninitialized. Only verifyCoroutine and ClearImportError change it, so sign-in
        // completion shows up here rather than in errorMessage.
        val importAction = remember { mutableStateOf<AsyncAction<String>>(AsyncAction.Uninitialized) }

        fun handleEvent(event: SonderAuthEvents) {
            when (event) {
                is `SonderAuthEvents$Login` -> scope.launch {
                    // The phone goes through SonderPhoneNumbers.stored before the request, and
                    // that same stored form is prefilled if the account must be registered.
                    loginCoroutine(SonderPhoneNumbers.stored(event.phone), isLoading, errorMessage, pendingFlow, screen)
                }
                is `SonderAuthEvents$OpenRegister` -> {
                    errorMessage.value = null
                    screen.value = `SonderAuthScreen$Register`(event.prefilledPhone)
                }
                is `SonderAuthEvents$Register` -> scope.launch {
                    registerCoroutine(
                        SonderPhoneNumbers.stored(event.phone), event.email, event.username, event.displayName,
                        isLoading, errorMessage, pendingFlow, screen,
                    )
                }
                is `SonderAuthEvents$VerifyOtp` -> scope.launch {
                    verifyCoroutine(event.code, isLoading, errorMessage, pendingFlow, importAction)
                }
                is `SonderAuthEvents$Back` -> {
                    errorMessage.value = null
                    // Only Otp and Register have a branch, so Back on Login just clears the error
                    // and leaves the screen as it is.
                    when (val current = screen.value) {
                        is `SonderAuthScreen$Otp` -> {
                            // Dropping the flow makes any later VerifyOtp return at once without a
                            // request.
                            pendingFlow.value = null
                            screen.value = current.backTarget
                        }
                        is `SonderAuthScreen$Register` -> screen.value = `SonderAuthScreen$Login`.INSTANCE
                    }
                }
                is `SonderAuthEvents$ClearError` -> errorMessage.value = null
                is `SonderAuthEvents$ClearImportError` -> importAction.value = AsyncAction.Uninitialized
            }
        }

        return SonderAuthState(
            isLoading = isLoading.value,
            errorMessage = errorMessage.value,
            screen = screen.value,
            importAction = importAction.value,
            eventSink = ::handleEvent,
        )
    }

    private suspend fun loginCoroutine(
        phone: String,
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        pendingFlow: MutableState<SonderAuthFlow?>,
        screen: MutableState<SonderAuthScreen>,
    ) {
        isLoading.value = true
        errorMessage.value = null
        repository.loginInitiate(phone).onSuccess { result ->
            when (result) {
                is SonderAuthRepository.LoginInitiateResult.Otp -> {
                    // The non-null assertion holds because DefaultSonderAuthRepository returns Otp
                    // only when loginId is not null.
                    val flow = SonderAuthFlow.LoginOtp(result.response.loginId!!)
                    pendingFlow.value = flow
                    // Otp keeps SonderAuthScreen$Login as its back target, so Back from the code
                    // screen returns there.
                    screen.value = `SonderAuthScreen$Otp`(
                        flow,
                        result.response.message ?: "Введите код подтверждения из письма.",
                        `SonderAuthScreen$Login`.INSTANCE,
                    )
                }
                // No account for this phone yet: registration starts with it filled in.
                SonderAuthRepository.LoginInitiateResult.NeedsRegistration -> screen.value = `SonderAuthScreen$Register`(phone)
            }
        }.onFailure {
            // runCatching also catches cancellation. Rethrowing keeps the coroutine cancelled, and
            // isLoading is reset first because the line after the chain will not run.
            if (it is CancellationException) {
                isLoading.value = false
                throw it
            }
            errorMessage.value = it.message
        }
        // Reached after success or after a non-cancellation failure, so the loading flag is
        // cleared once the request ends either way.
        isLoading.value = false
    }

    private suspend fun verifyCoroutine(
        code: String,
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        pendingFlow: MutableState<SonderAuthFlow?>,
        importAction: MutableState<AsyncAction<String>>,
    ) {
        // With no pending flow, for example after Back from Otp, the method returns before
        // touching isLoading or errorMessage.
        val flow = pendingFlow.value ?: return
        isLoading.value = true
        errorMessage.value = null
        // A failed code check lands in errorMessage, while a failure to store the session lands in
        // importAction as Failure.
        runCatching { api.verify(flow, code) }
            .onSuccess { response ->
                importAction.value = AsyncAction.Loading
                // The session write runs on Dispatchers.IO; the returned user id becomes Success,
                // and any thrown error becomes Failure.
                importAction.value = runCatching { withContext(Dispatchers.IO) { importSession(response) } }
                    .fold({ AsyncAction.Success(it) }, { AsyncAction.Failure(it) })
            }
            .onFailure {
                if (it is CancellationException) {
                    isLoading.value = false
                    throw it
                }
                errorMessage.value = it.message
            }
        // Cleared only after both verification and import finish, so the loading flag spans the
        // whole sign-in.
        isLoading.value = false
    }

    /** Stores the verified Matrix session as the app's latest session and gives back its user id. */
    private fun importSession(response: SonderMatrixAuthResponse): String {
        val matrix = response.matrix
        // refreshToken and slidingSyncProxy are stored as null; only the user id, device id,
        // homeserver URL and access token come from the response.
        sessionStore.addSession(
            SessionData(
                userId = matrix.userId,
                deviceId = matrix.deviceId,
                homeserverUrl = matrix.homeserverUrl,
                accessToken = matrix.accessToken,
                refreshToken = null,
                slidingSyncProxy = null,
            )
        )
        return matrix.userId
    }
}
