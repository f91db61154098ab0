/*
 * Provides the Compose screens for changing a profile's email or phone and for deactivating the
 * account, along with the shared form pieces they are built from. Each screen keeps its inputs,
 * change id, message, error and loading flag in remembered state. It sends its POST requests on
 * Dispatchers.IO from a composition-scoped coroutine. Each step sends the change id returned by
 * the previous step together with the code the user typed. A successful step advances the form,
 * and a failing step shows the exception message in an error banner. The last step hands a parsed
 * profile to onSuccess, or calls onDeactivated.
 */
package io.element.android.features.preferences.impl.sonder.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import io.element.android.appconfig.sonder.SonderPhoneNumbers.isValid
import io.element.android.appconfig.sonder.SonderPhoneNumbers.stored
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs a three-step email change: submit the new address, enter the code sent to the current
 * email, then enter the code sent to the new email. The step only moves forward, and only when a
 * request succeeds. Only the final confirm response is parsed as a profile and passed to
 * onSuccess.
 */
@Composable
fun SonderChangeEmailScreen(
    accessToken: String,
    api: SonderProfileApi,
    onSuccess: (SonderProfile) -> Unit,
    onBack: () -> Unit,
) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition, so a
    // pending request does not update state afterwards.
    val scope = rememberCoroutineScope()
    // The step starts at EnterNew, and each successful response moves it one step on; no code path
    // moves it back.
    var step by remember { mutableStateOf(SonderEmailChangeStep.EnterNew) }
    var newEmail by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    // The change id stays empty until the initiate call succeeds. Each later response replaces it,
    // so the confirm call sends the id returned by verify-current.
    var changeId by remember { mutableStateOf("") }
    // Holds the message from the most recent successful step response, and stays on screen until a
    // later success replaces it.
    var info by remember { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // While this is true, SonderProfilePrimaryButton is disabled and shows a spinner, which blocks
    // a second submit during a request.
    var loading by remember { mutableStateOf(false) }

    SonderProfileFormScaffold(
        title = "Смена email",
        subtitle = when (step) {
            // The subtitle is picked per step; in EnterNew it also depends on whether a change id
            // has been stored yet.
            SonderEmailChangeStep.EnterNew -> if (changeId.isEmpty()) {
                "Введите новый email. Сначала подтвердим текущий."
            } else {
                "Введите код из письма на текущий email."
            }
            SonderEmailChangeStep.VerifyCurrent -> "Введите код из письма на текущий email."
            SonderEmailChangeStep.VerifyNew -> "Введите код из письма на новый email."
        },
        onBack = onBack,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            when (step) {
                SonderEmailChangeStep.EnterNew -> {
                    SonderProfileTextField(
                        label = "Новый email",
                        value = newEmail,
                        onValueChange = { newEmail = it },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    )
                    // The button is enabled once the email contains any non-whitespace character;
                    // there is no further format check here.
                    SonderProfilePrimaryButton(
                        text = "Продолжить",
                        loading = loading,
                        enabled = newEmail.isNotBlank(),
                        onClick = {
                            scope.launch {
                                // Setting loading and clearing the old error before the call means
                                // a retry does not keep showing the previous failure's banner.
                                loading = true
                                error = null
                                try {
                                    // Only the network call runs on the IO dispatcher; the state
                                    // assignments after it run back in the scope's context.
                                    val response = withContext(Dispatchers.IO) {
                                        SonderProfileApi.request(
                                            method = "POST",
                                            path = "/profile/change-email/initiate",
                                            accessToken = accessToken,
                                            body = JSONObject().put("new_email", newEmail.lowercase()),
                                            parse = api::parseChangeInitiate,
                                        )
                                    }
                                    changeId = response.changeId
                                    info = response.message
                                    // Both verification steps use the same code variable, so it is
                                    // cleared here to give the next step an empty field.
                                    code = ""
                                    step = SonderEmailChangeStep.VerifyCurrent
                                } catch (e: Exception) {
                                    // Any exception ends the step without advancing. If its
                                    // message is null, error stays null and no banner is shown.
                                    error = e.message
                                }
                                // Loading is reset after both the success path and the catch path,
                                // which re-enables the button for a retry.
                                loading = false
                            }
                        },
                    )
                }
                SonderEmailChangeStep.VerifyCurrent -> {
                    SonderProfileTextField(
                        label = "Код",
                        value = code,
                        onValueChange = { code = it },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        visualTransformation = PasswordVisualTransformation(),
                    )
                    // Requires exactly six characters; for example, five typed digits keep the
                    // button disabled.
                    SonderProfilePrimaryButton(
                        text = "Подтвердить",
                        loading = loading,
                        enabled = code.length == 6,
                        onClick = {
                            scope.launch {
                                loading = true
                                error = null
                                try {
                                    val response = withContext(Dispatchers.IO) {
                                        // Sends the stored change id with the code. The reply is
                                        // parsed in the same shape as the initiate reply, and its
                                        // id and message replace the stored ones.
                                        SonderProfileApi.request(
                                            method = "POST",
                                            path = "/profile/change-email/verify-current",
                                            accessToken = accessToken,
                                            body = JSONObject()
                                                .put("change_id", changeId)
                                                .put("code", code),
                                            parse = api::parseChangeInitiate,
                                        )
                                    }
                                    changeId = response.changeId
                                    info = response.message
                                    code = ""
                                    step = SonderEmailChangeStep.VerifyNew
                                } catch (e: Exception) {
                                    error = e.message
                                }
                                loading = false
                            }
                        },
                    )
                }
                SonderEmailChangeStep.VerifyNew -> {
                    SonderProfileTextField(
                        label = "Код",
                        value = code,
                        onValueChange = { code = it },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        visualTransformation = PasswordVisualTransformation(),
                    )
                    SonderProfilePrimaryButton(
                        text = "Завершить смену email",
                        loading = loading,
                        enabled = code.length == 6,
                        onClick = {
                            scope.launch {
                                loading = true
                                error = null
                                try {
                                    // The confirm reply is parsed as a profile and passed to
                                    // onSuccess. The step stays at VerifyNew, and loading is reset
                                    // afterwards like in the other steps.
                                    val profile = withContext(Dispatchers.IO) {
                                        SonderProfileApi.request(
                                            method = "POST",
                                            path = "/profile/change-email/confirm",
                                            accessToken = accessToken,
                                            body = JSONObject()
                                                .put("change_id", changeId)
                                                .put("code", code),
                                            parse = api::parseProfile,
                                        )
                                    }
                                    onSuccess(profile)
                                } catch (e: Exception) {
                                    error = e.message
                                }
                                loading = false
                            }
                        },
                    )
                }
            }
            // The server message is drawn below the step's inputs and button, and the error banner
            // goes below the message.
            info?.let { message ->
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            error?.let { message ->
                SonderProfileErrorBanner(message)
            }
        }
    }
}

/**
 * Runs a two-phase phone change, where an empty change id means the user is still entering the
 * number and a non-empty one means the code is expected. One shared button drives both phases.
 */
@Composable
fun SonderChangePhoneScreen(
    accessToken: String,
    api: SonderProfileApi,
    onSuccess: (SonderProfile) -> Unit,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    var phone by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    // The change id also acts as the phase flag. It becomes non-empty only after a successful
    // initiate, and nothing here clears it again.
    var changeId by remember { mutableStateOf("") }
    var info by remember { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var loading by remember { mutableStateOf(false) }

    SonderProfileFormScaffold(
        title = "Смена телефона",
        subtitle = if (changeId.isEmpty()) {
            "Введите новый номер. Код подтверждения придёт на email."
        } else {
            "Введите код из письма на ваш email."
        },
        onBack = onBack,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // The number field and the code field are never shown together; the phase flag chooses
            // which one appears.
            if (changeId.isEmpty()) {
                SonderProfilePhoneField(
                    value = phone,
                    onValueChange = { phone = it },
                )
            } else {
                SonderProfileTextField(
                    label = "Код",
                    value = code,
                    onValueChange = { code = it },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    visualTransformation = PasswordVisualTransformation(),
                )
            }
            info?.let { message ->
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            error?.let { message ->
                SonderProfileErrorBanner(message)
            }
            // Unlike the email screen, the single button sits below the info text and the error
            // banner.
            SonderProfilePrimaryButton(
                text = if (changeId.isEmpty()) "Продолжить" else "Подтвердить",
                loading = loading,
                enabled = if (changeId.isEmpty()) isValid(stored(phone)) else code.length == 6,
                onClick = {
                    scope.launch {
                        loading = true
                        error = null
                        try {
                            // The phase is read when the coroutine runs, so the same click handler
                            // serves both the initiate and the confirm request.
                            if (changeId.isEmpty()) {
                                val response = withContext(Dispatchers.IO) {
                                    SonderProfileApi.request(
                                        method = "POST",
                                        path = "/profile/change-phone/initiate",
                                        accessToken = accessToken,
                                        body = JSONObject().put("new_phone", stored(phone)),
                                        parse = api::parseChangeInitiate,
                                    )
                                }
                                // Storing the id switches the form to code entry on the next
                                // recomposition, and clearing the code gives that field a blank
                                // start.
                                changeId = response.changeId
                                info = response.message
                                code = ""
                            } else {
                                val profile = withContext(Dispatchers.IO) {
                                    SonderProfileApi.request(
                                        method = "POST",
                                        path = "/profile/change-phone/confirm",
                                        accessToken = accessToken,
                                        body = JSONObject()
                                            .put("change_id", changeId)
                                            .put("code", code),
                                        parse = api::parseProfile,
                                    )
                                }
                                // Only the confirm reply is parsed as a profile. onSuccess gets
                                // it, and then loading is reset.
                                onSuccess(profile)
                            }
                        } catch (e: Exception) {
                            error = e.message
                        }
                        loading = false
                    }
                },
            )
        }
    }
}

/**
 * Deactivation takes two presses: the first requests a code, and the second sends that code with
 * the change id. onDeactivated runs only after the confirm request returns without an exception.
 */
@Composable
fun SonderDeactivateAccountScreen(
    accessToken: String,
    api: SonderProfileApi,
    onDeactivated: () -> Unit,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Flips to true only after a successful initiate; it switches the subtitle, the button text
    // and the visibility of the code field.
    var confirmed by remember { mutableStateOf(false) }
    // Declared as val and never reassigned, so every initiate request from this screen sends
    // erase_data as false.
    val eraseData by remember { mutableStateOf(false) }
    var code by remember { mutableStateOf("") }
    var changeId by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var loading by remember { mutableStateOf(false) }

    SonderProfileFormScaffold(
        title = "Удалить аккаунт",
        subtitle = if (confirmed) {
            "Введите код из письма для подтверждения удаления аккаунта"
        } else {
            "Удалить аккаунт"
        },
        onBack = onBack,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            if (confirmed) {
                SonderProfileTextField(
                    label = "Код",
                    value = code,
                    onValueChange = { code = it },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    visualTransformation = PasswordVisualTransformation(),
                )
            }
            error?.let { message ->
                SonderProfileErrorBanner(message)
            }
            // The field and banner sit above the button; before confirmation there is no input,
            // only the button.
            SonderProfilePrimaryButton(
                text = if (confirmed) "Подтвердить удаление" else "Удалить аккаунт",
                loading = loading,
                enabled = !confirmed || code.length == 6,
                onClick = {
                    scope.launch {
                        loading = true
                        error = null
                        try {
                            if (!confirmed) {
                                // First press requests a confirmation code by email.
                                val response = withContext(Dispatchers.IO) {
                                    SonderProfileApi.request(
                                        method = "POST",
                                        path = "/profile/deactivate/initiate",
                                        accessToken = accessToken,
                                        body = JSONObject().put("erase_data", eraseData),
                                        parse = api::parseChangeInitiate,
                                    )
                                }
                                // Only the change id is taken from the initiate reply; this screen
                                // does not display the reply's message.
                                changeId = response.changeId
                                code = ""
                                confirmed = true
                            } else {
                                // Only completion matters here: a thrown exception shows the
                                // banner, and a normal return leads to onDeactivated.
                                withContext(Dispatchers.IO) {
                                    SonderProfileApi.request(
                                        method = "POST",
                                        path = "/profile/deactivate/confirm",
                                        accessToken = accessToken,
                                        body = JSONObject()
                                            .put("change_id", changeId)
                                            .put("code", code),
                                        parse = { },
                                    )
                                }
                                onDeactivated()
                            }
                        } catch (e: Exception) {
                            error = e.message
                        }
                        loading = false
                    }
                },
            )
        }
    }
}

/**
 * Shows a message as full-width text on the theme's error container colour, inside a shape with
 * 12dp rounded corners.
 */
@Composable
fun SonderProfileErrorBanner(
    message: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.errorContainer,
    ) {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onErrorContainer,
        )
    }
}

/**
 * Puts a top bar with the title and a back arrow above a padded column. The column holds the
 * subtitle and then the caller's content, so every screen above shares this layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SonderProfileFormScaffold(
    title: String,
    subtitle: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The modifier applies to the whole Scaffold, while the inner column builds its own Modifier.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // Tapping the arrow calls onBack directly and does not wait for any
                        // request to finish.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
            )
            content()
        }
    }
}

/**
 * Phone input that keeps only digits in state and leaves formatting to
 * RussianPhoneVisualTransformation.
 */
@Composable
fun SonderProfilePhoneField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "Телефон",
) {
    // Formatting is applied only visually; the raw input is passed on as digits.
    val visualTransformation = remember { RussianPhoneVisualTransformation() }
    OutlinedTextField(
        value = value,
        onValueChange = { input -> onValueChange(input.filter { char -> char.isDigit() }) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text("+7") },
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
    )
}

/**
 * Full-width submit button that is disabled while loading or when its enabled argument is false.
 */
@Composable
fun SonderProfilePrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean,
    enabled: Boolean,
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled && !loading,
    ) {
        // While loading, the label is replaced by a 20dp spinner, so the button keeps a similar
        // size.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
        } else {
            Text(text)
        }
    }
}

/**
 * Single-line full-width text field; callers pass the keyboard type, and some pass a password
 * transformation to mask code entry.
 */
@Composable
fun SonderProfileTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
