/*
 * Draws a phone-based sign-in flow in Compose. SonderAuthView reads a SonderAuthState, picks one
 * of three screens from state.screen, and turns each user action into an event sent through
 * state.eventSink. The screens keep only their own typed text and never change the shared state.
 * All three screens render inside SonderAuthScaffold, which draws a top bar with an optional back
 * button and a card holding the title, subtitle and screen content. The loading flag and error
 * message come from the state, whichever screen is shown, and SonderPrimaryButton and
 * SonderAuthErrorBanner react to them.
 */
@file:JvmName("SonderAuthViewKt")

package io.element.android.features.login.impl.sonder.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.activity.compose.BackHandler
import app.sonder.R
import io.element.android.appconfig.sonder.SonderPhoneNumbers
import io.element.android.appconfig.sonder.SonderUsernameValidator
import io.element.android.libraries.designsystem.components.async.AsyncActionView

/**
 * Collects a phone number and hands the field's digit string to onLogin or onOpenRegister. The
 * typed value lives only in this composable's remembered state, so it starts empty again if the
 * screen leaves composition.
 */
@Composable
fun LoginScreen(
    isLoading: Boolean,
    errorMessage: String?,
    onLogin: (String) -> Unit,
    onOpenRegister: (String) -> Unit,
    modifier: Modifier,
) {
    // Holds digits only, because SonderPhoneField strips every non-digit before calling
    // onValueChange.
    var phone by remember { mutableStateOf("") }
    SonderAuthScaffold(
        title = "Вход",
        subtitle = "Введите номер телефона",
        modifier = modifier,
        centerContent = true,
    ) {
            // The banner sits above the field only while the state carries an error, and a null
            // message hides it.
            if (errorMessage != null) {
                SonderAuthErrorBanner(
                    message = errorMessage,
                )
            }
            // Passing null turns off the default format hint of SonderPhoneField, unlike
            // RegisterScreen, which keeps it.
            SonderPhoneField(
                value = phone,
                onValueChange = { phone = it },
                supportingText = null,
            )
            // Enabled only once the digits, passed through SonderPhoneNumbers.stored, satisfy
            // SonderPhoneNumbers.isValid. onLogin receives the digit string as held in the field,
            // not the stored form.
            SonderPrimaryButton(
                text = "Войти",
                isLoading = isLoading,
                isEnabled = SonderPhoneNumbers.isValid(SonderPhoneNumbers.stored(phone)),
                onClick = { onLogin(phone) },
            )
            // The register link has no enable check. It passes whatever digits were typed, even an
            // empty string, which becomes RegisterScreen's prefilledPhone through the state.
            TextButton(onClick = { onOpenRegister(phone) }) {
                    Text("Нет аккаунта")
                }
    }
}

/**
 * Asks for the emailed code. Both the system back gesture and the top-bar back button call the
 * same onBack.
 */
@Composable
fun OtpScreen(
    subtitle: String,
    isLoading: Boolean,
    errorMessage: String?,
    onVerify: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // BackHandler takes the system back press while this screen is composed, so back becomes an
    // event instead of the default back handling.
    BackHandler(onBack = onBack)
    // The code is not filtered. The number keyboard only limits what the soft keyboard offers, so
    // pasted text can still hold other characters.
    var code by remember { mutableStateOf("") }
    SonderAuthScaffold(
        title = "Код из письма",
        subtitle = subtitle,
        modifier = modifier,
        onBack = onBack,
    ) {
            if (errorMessage != null) {
                SonderAuthErrorBanner(
                    message = errorMessage,
                )
            }
            // NumberPassword only picks the keyboard. With SonderAuthField's default
            // VisualTransformation.None, the digits stay visible.
            SonderAuthField(
                value = code,
                onValueChange = { code = it },
                label = "6-значный код",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            // Enabled as soon as the code has any non-space character, and its length is not
            // checked against six. onVerify receives the untrimmed text.
            SonderPrimaryButton(
                text = "Проверить",
                isLoading = isLoading,
                isEnabled = code.trim().isNotBlank(),
                onClick = { onVerify(code) },
            )
    }
}

/**
 * Registration form with four required fields. The submit button stays disabled until every field
 * passes its local check.
 */
@Composable
fun RegisterScreen(
    prefilledPhone: String,
    isLoading: Boolean,
    errorMessage: String?,
    onRegister: (String, String, String, String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    BackHandler(onBack = onBack)
    // Keyed on prefilledPhone, so a new prefill from the state resets the field. The result of
    // SonderPhoneNumbers.nationalDigits seeds it.
    var phone by remember(prefilledPhone) { mutableStateOf(SonderPhoneNumbers.nationalDigits(prefilledPhone)) }
    var email by remember { mutableStateOf("") }
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Recomputed only when username changes. Empty input shows no error, so an untouched form is
    // not flagged, and any non-empty value the validator rejects shows the rule hint.
    val usernameError = remember(username) {
        if (username.isEmpty()) {
            null
        } else if (SonderUsernameValidator.isValid(username)) {
            null
        } else {
            "Имя: только a–z, 0–9 и _, от 3 символов"
        }
    }
    val canSubmit = remember(phone, email, username, password) {
        val phoneOk = SonderPhoneNumbers.isValid(SonderPhoneNumbers.stored(phone))
        val emailParts = email.trim()
        val emailOk = emailParts.contains("@") && emailParts.contains(".") && emailParts.length >= 5
        val usernameOk = SonderUsernameValidator.isValid(username)
        phoneOk && emailOk && usernameOk && password.trim().isNotBlank()
    }

    SonderAuthScaffold(
        title = "Регистрация",
        subtitle = "Все поля обязательны. Код подтверждения отправим на email.",
        modifier = modifier,
        onBack = onBack,
    ) {
            if (errorMessage != null) {
                SonderAuthErrorBanner(
                    message = errorMessage,
                )
            }
            // The default format hint of SonderPhoneField stays on here.
            SonderPhoneField(
                value = phone,
                onValueChange = { phone = it },
            )
            // Capitalization and autocorrect are off so the keyboard does not alter the address.
            // The value goes to onRegister untrimmed, even though the check used the trimmed form.
            SonderAuthField(
                value = email,
                onValueChange = { email = it },
                label = "Email (обязательно)",
                placeholder = "user@example.com",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                ),
            )
            // Groups the username field with its error text at 4 dp spacing, so the hint sits
            // right under the field instead of taking the card's 16 dp gap.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                    // ASCII keyboard with no capitalization or autocorrect, in line with the
                    // character rule the error hint states.
                    SonderAuthField(
                        value = username,
                        onValueChange = { username = it },
                        label = "Имя (обязательно)",
                        placeholder = "ivan",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Ascii,
                            capitalization = KeyboardCapitalization.None,
                            autoCorrectEnabled = false,
                        ),
                    )
                    // Shown only when usernameError is non-null, that is, for a non-empty username
                    // the validator rejects.
                    if (usernameError != null) {
                            Text(
                                text = usernameError,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.error,
                                textAlign = TextAlign.Start,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                }
            // Apart from being non-blank, this field has no format check. Autocorrect is off, and
            // capitalization keeps the keyboard default.
            SonderAuthField(
                value = password,
                onValueChange = { password = it },
                label = "Отображаемое имя (обязательно)",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    autoCorrectEnabled = false,
                ),
            )
            // Disabled until canSubmit holds and while loading. The values go out in the order
            // phone, email, username, password, and SonderAuthView copies them into the Register
            // event in the same order.
            SonderPrimaryButton(
                text = "Зарегистрироваться",
                isLoading = isLoading,
                isEnabled = canSubmit,
                onClick = { onRegister(phone, email, username, password) },
            )
    }
}

/**
 * Draws the app mark at 64 dp with 16 dp rounded corners, fitted without cropping. Within these
 * composables only SonderAuthWelcomeHeader calls it.
 */
@Composable
fun SonderAuthAppLogo() {
    Image(
        painter = painterResource(R.drawable.sonder_mark),
        contentDescription = "Sonder",
        modifier = Modifier
            .size(64.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Full-width box in the theme's error-container colors, with 12 dp of inner padding around the
 * message.
 */
@Composable
fun SonderAuthErrorBanner(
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
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onErrorContainer,
                modifier = Modifier.padding(12.dp),
            )
        }
}

/**
 * Wraps OutlinedTextField and forces full width. It builds a placeholder slot only when a
 * placeholder string is given, so null leaves the field without one.
 */
@Composable
fun SonderAuthField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: String? = null,
    singleLine: Boolean = true,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = if (placeholder == null) null else { { Text(placeholder) } },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
    )
}

/**
 * Shared frame for the three screens. The body is a card whose title and subtitle come before the
 * caller's content, all spaced 16 dp apart. With centerContent the card is centered vertically and
 * drops its vertical outer padding. Otherwise it sits at the top with 12 dp above and below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SonderAuthScaffold(
    title: String,
    subtitle: String,
    modifier: Modifier,
    centerContent: Boolean = false,
    onBack: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The padding that Scaffold passes to the content lambda goes on the outer column, so the card
    // starts below the top bar.
    Scaffold(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    if (onBack != null) {
                        // A text button labelled for going back appears only when onBack is
                        // non-null, as on the OTP and register screens.
                        TextButton(onClick = onBack) {
                                Text("Назад")
                            }
                    } else {
                        // Without a back action, a 1 dp spacer fills the navigation slot so it is
                        // not left empty.
                        Spacer(modifier = Modifier.width(1.dp))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    navigationIconContentColor = MaterialTheme.colorScheme.primary
                ),
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = if (centerContent) Arrangement.Center else Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                    // The card color is the surface color at 92% opacity, so the background shows
                    // slightly through.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = if (centerContent) 0.dp else 12.dp),
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.92f)
                        )
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 28.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                                Text(
                                    text = title,
                                    style = MaterialTheme.typography.titleLarge,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                Text(
                                    text = subtitle,
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                                // Screen content follows the title and subtitle and shares their
                                // 16 dp spacing.
                                content()
                            }
                    }
                }
        },
    )
}

/**
 * Maps each SonderAuthScreen variant to its composable and wraps every callback as an event.
 * Loading and error are read once and go unchanged to whichever screen is drawn.
 */
@Composable
fun SonderAuthView(
    state: SonderAuthState,
    onLoginSuccess: () -> Unit,
    modifier: Modifier,
) {
    val isLoading = state.isLoading
    val errorMessage = state.errorMessage

    // Login is matched as the single INSTANCE object, while Otp and Register are matched by type
    // because they carry data: the OTP subtitle and the phone to prefill. Back from either of
    // those sends the same Back event.
    when (val screen = state.screen) {
        `SonderAuthScreen$Login`.INSTANCE -> LoginScreen(
            isLoading = isLoading,
            errorMessage = errorMessage,
            onLogin = { phone -> state.eventSink(`SonderAuthEvents$Login`(phone)) },
            onOpenRegister = { phone -> state.eventSink(`SonderAuthEvents$OpenRegister`(phone)) },
            modifier = modifier,
        )
        is `SonderAuthScreen$Otp` -> OtpScreen(
            modifier = modifier,
            subtitle = screen.subtitle,
            errorMessage = errorMessage,
            onBack = { state.eventSink(`SonderAuthEvents$Back`.INSTANCE) },
            onVerify = { code -> state.eventSink(`SonderAuthEvents$VerifyOtp`(code)) },
            isLoading = isLoading,
        )
        is `SonderAuthScreen$Register` -> RegisterScreen(
            prefilledPhone = screen.prefilledPhone,
            isLoading = isLoading,
            errorMessage = errorMessage,
            onRegister = { phone, email, username, password ->
                state.eventSink(`SonderAuthEvents$Register`(phone, email, username, password))
            },
            onBack = { state.eventSink(`SonderAuthEvents$Back`.INSTANCE) },
            modifier = modifier,
        )
    }

    // Drawn after the screen, whichever one is shown. When state.importAction succeeds it calls
    // onLoginSuccess, and dismissing its error sends ClearImportError back to the state.
    AsyncActionView(
        async = state.importAction,
        onSuccess = { onLoginSuccess() },
        onErrorDismiss = { state.eventSink(`SonderAuthEvents$ClearImportError`.INSTANCE) },
    )
}

/**
 * Stacks the logo, app name and a centered subtitle with 12 dp gaps under 32 dp of top padding.
 * None of the three screens above uses it.
 */
@Composable
fun SonderAuthWelcomeHeader(subtitle: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
            SonderAuthAppLogo()
            Text(
                text = "Sonder",
                style = MaterialTheme.typography.headlineLarge,
                color = MaterialTheme.colorScheme.onBackground,
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
}

/**
 * Phone input whose stored value is the digit string. The label and the format hint both have
 * defaults, and the hint can be turned off with null.
 */
@Composable
fun SonderPhoneField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "Номер телефона",
    supportingText: String? = "Российский номер в формате (999) 123-45-67",
) {
    // The field holds digits only; the transformation formats them for display.
    val visualTransformation = remember { RussianPhoneVisualTransformation() }
    // Each edit is filtered before it reaches the caller, so typing '+7 (999)' hands back '7999'.
    // The transformation is remembered, so one instance serves the whole time the field is
    // composed.
    OutlinedTextField(
        value = value,
        onValueChange = { input -> onValueChange(input.filter { it.isDigit() }) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text("999 123-45-67") },
        supportingText = if (supportingText == null) null else { { Text(supportingText) } },
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
    )
}

/**
 * Full-width button that takes clicks only when isEnabled is true and isLoading is false, so a
 * second tap cannot fire onClick while a request runs.
 */
@Composable
fun SonderPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isEnabled: Boolean,
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled && !isLoading,
    ) {
            // While loading, a 20 dp spinner replaces the label inside the disabled button.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text(text)
            }
        }
}
