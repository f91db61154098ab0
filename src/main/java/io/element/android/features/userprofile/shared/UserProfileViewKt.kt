/*
 * Builds a Compose user profile screen with a header (avatar, name, handle, verification status),
 * a row of main actions, contact rows, verify and block sections, and dialogs for phone and
 * voice-call choices. UserProfileView reads everything from UserProfileState and reports most taps
 * as UserProfileEvents through state.eventSink, while navigation goes straight to the caller's
 * callbacks. A call can start in two places: an effect that runs once both dmRoomId and
 * pendingCallIntent are set, and the success handler of the DM-start action, which picks a call
 * over opening the DM when an intent is pending. Clipboard writes go through the suspending
 * copyText in a remembered coroutine scope. dialPhone reduces a number to digits and '+' before
 * opening the dialer.
 */
package io.element.android.features.userprofile.shared

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.compound.theme.ElementTheme
import io.element.android.features.userprofile.api.UserProfileEvents
import io.element.android.features.userprofile.api.UserProfileState
import io.element.android.features.userprofile.api.UserProfileVerificationState
import io.element.android.features.userprofile.shared.blockuser.BlockUserDialogs
import io.element.android.features.userprofile.shared.blockuser.BlockUserSection
import io.element.android.libraries.designsystem.atomic.atoms.MatrixBadgeAtom
import io.element.android.libraries.designsystem.atomic.molecules.MatrixBadgeRowMolecule
import io.element.android.libraries.designsystem.components.ProgressDialog
import io.element.android.libraries.designsystem.components.async.AsyncActionView
import io.element.android.libraries.designsystem.components.avatar.Avatar
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.designsystem.components.avatar.AvatarSize
import io.element.android.libraries.designsystem.components.avatar.AvatarType
import io.element.android.libraries.designsystem.components.button.BackButton
import io.element.android.libraries.designsystem.components.button.MainActionButton
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialog
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.modifiers.niceClickable
import io.element.android.libraries.designsystem.theme.components.ButtonSize
import io.element.android.libraries.designsystem.theme.components.IconSource
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.OutlinedButton
import io.element.android.libraries.designsystem.theme.components.Scaffold
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.designsystem.theme.components.TopAppBar
import io.element.android.libraries.designsystem.utils.snackbar.rememberSnackbarHostState
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.notification.CallIntent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Shows an optional phone row and an always-present mention row, each tappable through its own
 * callback.
 */
@Composable
fun UserProfileContactInfoSection(
    phone: String?,
    userId: UserId,
    onPhoneClick: () -> Unit,
    onMentionClick: () -> Unit,
) {
    // The mention shows only the part of the id between the leading character and the first colon.
    // For "@alice:example.org" the colon is at 6, so substring(1, 6) gives "alice" and the text is
    // "@alice". With no colon, indexOf gives -1, so the whole id minus a leading "@" is used. A
    // colon at index 0 or 1 takes the same path, so the mention is never "@" alone.
    val colonIndex = userId.value.indexOf(':')
    val mention = "@" + if (colonIndex <= 1) userId.value.removePrefix("@") else userId.value.substring(1, colonIndex)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // isNullOrBlank hides the row for null, empty and whitespace-only numbers alike.
        if (!phone.isNullOrBlank()) {
            ListItem(
                headlineContent = { Text(phone) },
                leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_mobile))),
                onClick = onPhoneClick,
            )
        }
        ListItem(
            headlineContent = { Text(mention) },
            leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_mention))),
            onClick = onMentionClick,
        )
    }
}

/**
 * Centred header whose avatar, name and verification parts each appear only when their data
 * allows. The handle line below them is always shown.
 */
@Composable
fun UserProfileHeaderSection(
    avatarUrl: String?,
    userId: UserId,
    userName: String?,
    verificationState: UserProfileVerificationState,
    onAvatarClick: (String) -> Unit,
    onNameClick: () -> Unit,
    onWithdrawVerificationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same mention rule as UserProfileContactInfoSection, so "@alice:example.org" shows "@alice"
    // here too. The two copies must change together or the header and contact row will disagree.
    val colonIndex = userId.value.indexOf(':')
    val mention = "@" + if (colonIndex <= 1) userId.value.removePrefix("@") else userId.value.substring(1, colonIndex)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The avatar is clickable only when avatarUrl is non-null, and the let in onClick also
        // keeps a null URL from reaching onAvatarClick. RoundedCornerShape(50) means 50 percent
        // corners, so the clip is a circle and the click ripple is clipped to it.
        Avatar(
            avatarData = AvatarData(
                id = userId.value,
                name = userName,
                url = avatarUrl,
                size = AvatarSize.UserHeader,
            ),
            avatarType = AvatarType.User,
            contentDescription = stringResource(R.string.a11y_user_avatar),
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable(
                    enabled = avatarUrl != null,
                    onClickLabel = stringResource(R.string.action_view),
                    onClick = { avatarUrl?.let(onAvatarClick) },
                )
                .testTag("member_detail-avatar"),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // With no display name, the heading and its 6dp gap are both skipped, and the handle
        // becomes the only text line.
        if (userName != null) {
            Text(
                modifier = Modifier
                    .clipToBounds()
                    .semantics { heading() },
                text = userName,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                style = ElementTheme.typography.fontHeadingLgBold,
            )
            Spacer(modifier = Modifier.height(6.dp))
        }
        // Tapping the handle calls onNameClick. UserProfileView turns that into a CopyToClipboard
        // event carrying the full user id.
        Text(
            modifier = Modifier
                .niceClickable(onNameClick),
            text = mention,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = ElementTheme.typography.fontBodyLgRegular,
            color = ElementTheme.colors.textSecondary,
        )
        // Only VERIFICATION_VIOLATION and VERIFIED add content. Each adds its own spacing, so the
        // layout for the other states stays compact.
        when (verificationState) {
            UserProfileVerificationState.VERIFICATION_VIOLATION -> {
                Spacer(modifier = Modifier.height(16.dp))
                // The warning names the user by display name, or by the derived mention when there
                // is none.
                Text(
                    text = stringResource(
                        R.string.crypto_identity_change_profile_pin_violation,
                        userName ?: mention
                    ),
                    color = ElementTheme.colors.textCriticalPrimary,
                    style = ElementTheme.typography.fontBodyMdMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                OutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize.MediumLowPadding,
                    text = stringResource(R.string.crypto_identity_change_withdraw_verification_action),
                    onClick = onWithdrawVerificationClick
                )
            }
            UserProfileVerificationState.VERIFIED -> {
                MatrixBadgeRowMolecule(
                    listOf(
                        MatrixBadgeAtom.MatrixBadgeData(
                            text = stringResource(R.string.common_verified),
                            icon = ImageVector.vectorResource(R.drawable.ic_compound_verified),
                            type = MatrixBadgeAtom.Type.Positive,
                        )
                    ).toImmutableList()
                )
            }
            // No content here for these states. The verify entry for UNVERIFIED is drawn
            // separately by VerifyUserSection.
            UserProfileVerificationState.UNKNOWN,
            UserProfileVerificationState.UNVERIFIED -> Unit
        }
        Spacer(modifier = Modifier.height(40.dp))
    }
}

/**
 * Evenly spaced row of one to four buttons, depending on isCurrentUser and canCall.
 */
@Composable
fun UserProfileMainActionsSection(
    isCurrentUser: Boolean,
    canCall: Boolean,
    onShareClick: () -> Unit,
    onMessageClick: () -> Unit,
    onCallClick: (io.element.android.libraries.matrix.api.notification.CallIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Messaging yourself is not offered, so the message button is left out for the current
        // user.
        if (!isCurrentUser) {
            MainActionButton(
                stringResource(id = R.string.action_message),
                ImageVector.vectorResource(R.drawable.ic_compound_chat),
                onMessageClick,
            )
        }
        // canCall adds two buttons that share onCallClick and differ only in the CallIntent they
        // pass, AUDIO or VIDEO.
        if (canCall) {
            MainActionButton(
                stringResource(id = R.string.action_call),
                ImageVector.vectorResource(R.drawable.ic_compound_voice_call),
                { onCallClick(io.element.android.libraries.matrix.api.notification.CallIntent.AUDIO) },
            )
            MainActionButton(
                stringResource(id = R.string.common_video),
                ImageVector.vectorResource(R.drawable.ic_compound_video_call),
                { onCallClick(io.element.android.libraries.matrix.api.notification.CallIntent.VIDEO) },
            )
        }
        // Share is always present, so the row never ends up empty.
        MainActionButton(
            stringResource(id = R.string.action_share),
            ImageVector.vectorResource(R.drawable.ic_compound_share_android),
            onShareClick,
        )
    }
}

/**
 * The screen reads all of its data from state. Taps that need the presenter send events, and
 * navigation and calls go to the supplied callbacks.
 */
@Composable
fun UserProfileView(
    state: UserProfileState,
    onShareClick: () -> Unit,
    onOpenDm: (RoomId) -> Unit,
    onCallClick: (RoomId, CallIntent) -> Unit,
    onBackClick: () -> Unit,
    openAvatarPreview: (name: String, url: String) -> Unit,
    onVerifyClick: (UserId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The snackbar host state is remembered against state.snackbarMessage, so a new message from
    // the presenter becomes a snackbar.
    val snackbarHostState: SnackbarHostState = rememberSnackbarHostState(state.snackbarMessage)
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // A local val lets the null checks on phone in the dialog code below smart-cast to String,
    // which state.contactPhone, as a property read, would not.
    val phone = state.contactPhone

    // Start the pending call once the DM room is known
    LaunchedEffect(state.dmRoomId, state.pendingCallIntent) {
        val roomId = state.dmRoomId
        val callIntent = state.pendingCallIntent
        // The effect restarts whenever either key changes, but it calls onCallClick only when both
        // a DM room and a pending call intent are present. Until then it does nothing.
        if (roomId != null && callIntent != null) {
            onCallClick(roomId, callIntent)
        }
    }

    // Insets from the scaffold are applied and then consumed, so nested content does not pad for
    // them twice. The column scrolls vertically so long profiles stay reachable.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { BackButton(onClick = onBackClick) },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .consumeWindowInsets(padding)
                    .verticalScroll(rememberScrollState())
            ) {
                // The avatar preview is titled with the display name, or the raw user id when
                // there is no name. Tapping the name sends the full id to the presenter to copy.
                UserProfileHeaderSection(
                    avatarUrl = state.avatarUrl,
                    userId = state.userId,
                    userName = state.userName,
                    verificationState = state.verificationState,
                    onAvatarClick = { url -> openAvatarPreview(state.userName ?: state.userId.value, url) },
                    onNameClick = { state.eventSink(UserProfileEvents.CopyToClipboard(state.userId.value)) },
                    onWithdrawVerificationClick = { state.eventSink(UserProfileEvents.WithdrawVerification) },
                )
                // Message and call taps are sent as StartDM and StartSonderCall events. The
                // CallIntent chosen in the action row is passed through unchanged.
                UserProfileMainActionsSection(
                    isCurrentUser = state.isCurrentUser,
                    canCall = state.canCall,
                    onShareClick = onShareClick,
                    onMessageClick = { state.eventSink(UserProfileEvents.StartDM) },
                    onCallClick = { callIntent -> state.eventSink(UserProfileEvents.StartSonderCall(callIntent)) },
                )
                // Contact details are shown only for other users. Tapping the mention copies the
                // full user id, not the shortened mention text, directly via copyText.
                if (!state.isCurrentUser) {
                    UserProfileContactInfoSection(
                        phone = phone,
                        userId = state.userId,
                        onPhoneClick = { state.eventSink(UserProfileEvents.TapContactPhone) },
                        onMentionClick = { scope.launch { copyText(state.userId.value, clipboard) } },
                    )
                }
                Spacer(modifier = Modifier.height(26.dp))
                // The verify and block sections, and the block dialogs, apply only to another
                // user, so they are left out on your own profile.
                if (!state.isCurrentUser) {
                    VerifyUserSection(state, onVerifyClick = { onVerifyClick(state.userId) })
                    BlockUserSection(state)
                    BlockUserDialogs(state)
                }
                // Driven by startDmActionState. On success, a pending call intent sends the new
                // room to onCallClick, otherwise onOpenDm opens the DM. Confirming or retrying
                // sends StartDM again, and dismissing an error or the confirmation sends
                // ClearStartDMState. An error without a message falls back to its toString text.
                AsyncActionView(
                    async = state.startDmActionState,
                    onSuccess = { roomId ->
                        val callIntent = state.pendingCallIntent
                        if (callIntent != null) onCallClick(roomId, callIntent) else onOpenDm(roomId)
                    },
                    onErrorDismiss = { state.eventSink(UserProfileEvents.ClearStartDMState) },
                    confirmationDialog = {
                        ConfirmationDialog(
                            content = state.userName ?: state.userId.value,
                            onSubmitClick = { state.eventSink(UserProfileEvents.StartDM) },
                            onDismiss = { state.eventSink(UserProfileEvents.ClearStartDMState) },
                        )
                    },
                    progressDialog = { ProgressDialog() },
                    errorMessage = { it.message ?: it.toString() },
                    onRetry = { state.eventSink(UserProfileEvents.StartDM) },
                )
            }
        },
    )

    // Only the two dialog kinds below are drawn here. Any other value of displayConfirmationDialog
    // shows nothing from this block.
    when (state.displayConfirmationDialog) {
        UserProfileState.ConfirmationDialog.ContactPhoneActions -> {
            // If no phone number is known, no dialog appears, even though the state still asks for
            // ContactPhoneActions.
            if (phone != null) {
                // Call opens the dialer and then clears the dialog. Copy number starts the
                // clipboard write in a coroutine and clears the dialog at once, without waiting
                // for the copy to finish.
                AlertDialog(
                    onDismissRequest = { state.eventSink(UserProfileEvents.ClearConfirmationDialog) },
                    confirmButton = {
                        TextButton(onClick = {
                            dialPhone(context, phone)
                            state.eventSink(UserProfileEvents.ClearConfirmationDialog)
                        }) { Text("Call") }
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            scope.launch { copyText(phone, clipboard) }
                            state.eventSink(UserProfileEvents.ClearConfirmationDialog)
                        }) { Text("Copy number") }
                    },
                    title = { Text(text = phone) },
                )
            }
        }
        // Asks whether a voice call goes through the app or the phone's dialer. App sends
        // StartSonderCall with the AUDIO intent.
        UserProfileState.ConfirmationDialog.VoiceCallRouting -> {
            AlertDialog(
                onDismissRequest = { state.eventSink(UserProfileEvents.ClearConfirmationDialog) },
                confirmButton = {
                    TextButton(onClick = {
                        state.eventSink(UserProfileEvents.StartSonderCall(io.element.android.libraries.matrix.api.notification.CallIntent.AUDIO))
                    }) { Text("App") }
                },
                dismissButton = {
                    if (phone != null) {
                        // With a known number, the second button dials it natively and then clears
                        // the dialog.
                        TextButton(onClick = {
                            dialPhone(context, phone)
                            state.eventSink(UserProfileEvents.ClearConfirmationDialog)
                        }) { Text("Phone") }
                    } else {
                        // Without a number, the second button only dismisses, so the app route is
                        // the only call option.
                        TextButton(onClick = { state.eventSink(UserProfileEvents.ClearConfirmationDialog) }) { Text("Cancel") }
                    }
                },
                title = { Text("Start voice call via") },
            )
        }
        else -> Unit
    }
}

/**
 * Uses the copied text as both the clip's label and its content. The function is suspend because
 * Compose's Clipboard.setClipEntry suspends, so callers launch it in a coroutine.
 */
private suspend fun copyText(text: String, clipboard: Clipboard) {
    val clip = ClipData.newPlainText(text, text)
    clipboard.setClipEntry(clip.toClipEntry())
}

/**
 * Shows the verify entry only for UNVERIFIED. UNKNOWN, VERIFIED and VERIFICATION_VIOLATION show
 * nothing here.
 */
@Composable
fun VerifyUserSection(
    state: UserProfileState,
    onVerifyClick: () -> Unit,
) {
    if (state.verificationState == io.element.android.features.userprofile.api.UserProfileVerificationState.UNVERIFIED) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.common_verify_user)) },
            leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_lock))),
            onClick = onVerifyClick
        )
    }
}

/**
 * Filters the number, e.g. "+1 (555) 010-9999" becomes "+15550109999". ACTION_DIAL only opens the
 * dialer with the number filled in and does not place the call itself.
 */
fun dialPhone(context: Context, phone: String) {
    // Keep only digits and '+'
    val sanitized = buildString { for (c in phone) if (c.isDigit() || c == '+') append(c) }
    // A number with no digits or '+', such as "n/a", becomes empty, and the function returns
    // without opening anything.
    if (sanitized.isEmpty()) return
    // The tel: URI is built from the filtered string, so spaces, brackets and letters never reach
    // the dialer.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$sanitized"))
    // Any failure to start the dialer, such as no app handling ACTION_DIAL, is caught and ignored,
    // and nothing is reported to the user.
    try { context.startActivity(intent) } catch (e: Throwable) {}
}
