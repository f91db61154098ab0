/*
 * Builds the root settings screen in Compose. PreferencesRootView reads one PreferencesRootState
 * and stacks cards in a fixed order: profile, optional account switcher, account, app, general,
 * about and developer, followed by a version footer. The state's flags decide which rows appear.
 * Navigation goes out through the callback parameters, while session switching and footer taps go
 * back through state.eventSink as PreferencesRootEvents. The section helpers are ColumnScope
 * extensions, so they must be called inside the page's column. This also lets the footer center
 * itself horizontally.
 */
package io.element.android.features.preferences.impl.root

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.sonder.R

import io.element.android.compound.theme.ElementTheme
import io.element.android.features.preferences.impl.sonder.SonderSettingsCard
import io.element.android.libraries.designsystem.components.avatar.AvatarSize
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.components.preferences.PreferencePage
import io.element.android.libraries.designsystem.theme.components.HorizontalDivider
import io.element.android.libraries.designsystem.theme.components.IconSource
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.designsystem.utils.snackbar.rememberSnackbarHostState
import io.element.android.libraries.matrix.api.core.DeviceId
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.matrix.ui.components.MatrixUserRow

/**
 * Because modifier has a default but displayBackButton after it does not, a caller that leaves out
 * modifier must pass displayBackButton by name. The callbacks are forwarded unchanged to the
 * sections; a nullable one reaches its ListItem as is.
 */
@Composable
fun PreferencesRootView(
    state: PreferencesRootState,
    onBackClick: () -> Unit,
    onAddAccountClick: () -> Unit,
    onLockScreenSettingsClick: () -> Unit,
    followUserInMatrixTo: (String) -> Unit,
    onOpenSonderAccount: () -> Unit,
    showReportBugPrompt: () -> Unit,
    showSignOutPrompt: () -> Unit,
    onAnalyticsClick: () -> Unit,
    onOpenSonderAbout: () -> Unit,
    onOpenDeveloperSettings: () -> Unit,
    onOpenAbout: () -> Unit,
    ropenNotificationsSettings: (() -> Unit)?,
    onOpenRageShake: (() -> Unit)?,
    onOpenPushProviderSettings: (() -> Unit)?,
    onOpenEnableNotifications: () -> Unit,
    onOpenSecureBackup: () -> Unit,
    onOpenUserProfile: (MatrixUser) -> Unit,
    onBlockedUsersClick: () -> Unit,
    onAdvancedSettingsClick: (() -> Unit)?,
    onOpenSonderSettings: () -> Unit,
    onOpenSonderSupport: () -> Unit,
    modifier: Modifier = Modifier,
    displayBackButton: Boolean,
) {
    // The snackbar host state is tied to state.snackbarMessage, so a message set in the state
    // shows up in the SnackbarHost given to the page below.
    val snackbarHostState = rememberSnackbarHostState(snackbarMessage = state.snackbarMessage)
    // These arguments are positional, so their order has to keep matching PreferencePage's
    // parameter order: title, back callback, modifier, back-button flag, then the snackbar slot.
    PreferencePage(
        stringResource(R.string.common_settings),
        onBackClick,
        modifier,
        displayBackButton,
        {
            SnackbarHost(snackbarHostState)
        },
    ) {
        // The profile row passes state.myUser both for display and to onOpenUserProfile. The
        // trailing 16.dp is a positional argument to MatrixUserRow.
        SonderSettingsCard(null) {
            MatrixUserRow(
                matrixUser = state.myUser,
                modifier = Modifier.clickable { onOpenUserProfile(state.myUser) },
                avatarSize = AvatarSize.AccountItem,
                16.dp,
            )
        }
        // The add-account callback is reached only through this section, so with multi-account
        // disabled there is no row that calls onAddAccountClick.
        if (state.isMultiAccountEnabled) {
            MultiAccountSection(state = state, onOpenManageAccount = onAddAccountClick)
        }
        ManageAccountSection(
            state = state,
            followUserInMatrixTo = followUserInMatrixTo,
            onOpenSonderAccount = onOpenSonderAccount,
            onOpenBlockedUsers = onBlockedUsersClick,
        )
        ManageAppSection(
            state = state,
            onOpenSecureBackup = onOpenSecureBackup,
            onAnalyticsClick = onAnalyticsClick,
            onLockScreenSettingsClick = onLockScreenSettingsClick,
            onAdvancedSettingsClick = onAdvancedSettingsClick,
        )
        // Notifications, rageshake and push provider callbacks may be null and are handed to their
        // rows without a null check.
        SonderGeneralSection(state = state, onOpenNotifications = ropenNotificationsSettings, onOpenRageShake = onOpenRageShake, onOpenPushProviderSettings = onOpenPushProviderSettings, onReportBugClick = showReportBugPrompt)
        // The about card is wired to onOpenSonderAbout.
        SonderAboutSection(onOpenAbout = onOpenSonderAbout)
        // Developer options get their own card and appear only while the state flag is set.
        if (state.showDeveloperSettings) {
            SonderSettingsCard(null) {
                DeveloperPreferencesView(onOpenDeveloperSettings = onOpenDeveloperSettings)
            }
        }
        // Taps on the version footer are only handled while the developer settings are hidden
        val onFooterClick = if (!state.showDeveloperSettings) {
            // Keyed on state, the lambda is rebuilt whenever a new state instance arrives, so it
            // always calls that state's eventSink. Recompositions with the same state reuse it.
            remember(state) {
                { state.eventSink(PreferencesRootEvents.OnVersionInfoClick) }
            }
        } else {
            // A null handler makes Footer disable clicking, not just ignore it.
            null
        }
        Footer(
            version = state.version,
            deviceId = state.deviceId,
            onFooterClick = onFooterClick,
        )
    }
}

/**
 * Shows up to four rows in a fixed order: advanced, lock screen, analytics, encryption. Each row
 * depends on its own state flag. With every flag false the card is rendered empty.
 */
@Composable
fun ColumnScope.ManageAppSection(
    state: PreferencesRootState,
    onOpenSecureBackup: () -> Unit,
    onAnalyticsClick: () -> Unit,
    onLockScreenSettingsClick: () -> Unit,
    onAdvancedSettingsClick: (() -> Unit)?,
) {
    SonderSettingsCard(null) {
        if (state.showAdvancedSettings) {
            // onAdvancedSettingsClick is nullable and reaches ListItem unchanged even when
            // showAdvancedSettings is true.
            ListItem(
                headlineContent = { Text(stringResource(R.string.settings_section_advanced_settings)) },
                leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_rich_text))),
                onClick = onAdvancedSettingsClick,
            )
        }
        if (state.showLockScreenSettings) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.settings_section_lock_screen)) },
                leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_lock))),
                onClick = onLockScreenSettingsClick,
            )
        }
        if (state.showAnalyticsSettings) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.settings_section_analytics)) },
                leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_posthog_analytics))),
                onClick = onAnalyticsClick,
            )
        }
        // The showSecureBackup flag and onOpenSecureBackup drive the row labelled as the
        // encryption section.
        if (state.showSecureBackup) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.settings_section_encryption)) },
                leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_key))),
                onClick = onOpenSecureBackup,
            )
        }
    }
}

/**
 * Only the notifications and bug-report rows are gated by state flags. The rageshake and push
 * provider rows are always listed, whatever their callbacks are.
 */
@Composable
fun ColumnScope.SonderGeneralSection(
    state: PreferencesRootState,
    onOpenNotifications: (() -> Unit)?,
    onOpenRageShake: (() -> Unit)?,
    onOpenPushProviderSettings: (() -> Unit)?,
    onReportBugClick: () -> Unit,
) {
    SonderSettingsCard(null) {
        if (state.showNotificationSettings) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.settings_section_notifications)) },
                leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_notifications_enabled_solid))),
                onClick = onOpenNotifications,
            )
        }
        // Unlike the gated rows, this row and the push provider row have no leading icon.
        ListItem(
            headlineContent = { Text(stringResource(R.string.settings_rageshake)) },
            onClick = onOpenRageShake,
        )
        ListItem(
            headlineContent = { Text(stringResource(R.string.settings_push_provider)) },
            onClick = onOpenPushProviderSettings,
        )
        // Bug reporting is triggered through showReportBugPrompt from the root view, so this row
        // opens a prompt rather than a page.
        if (state.canReportBug) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.rageshake_send_bug_report_title)) },
                leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_bug))),
                onClick = onReportBugClick,
            )
        }
    }
}

@Composable
fun ColumnScope.SonderAboutSection(
    onOpenAbout: () -> Unit,
) {
    SonderSettingsCard(null) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.settings_section_about)) },
            leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_info))),
            onClick = onOpenAbout,
        )
    }
}

/**
 * Draws an 8 dp divider above and below the account list. Between them is one row per other
 * session and then an add-account row. With no other sessions only the add row sits between the
 * dividers.
 */
@Composable
fun ColumnScope.MultiAccountSection(
    state: PreferencesRootState,
    onOpenManageAccount: () -> Unit,
) {
    HorizontalDivider(
        thickness = 8.dp,
        color = ElementTheme.colors.bgSubtleSecondary,
    )
    state.otherSessions.forEach { session ->
        val onClick = remember(state, session) {
            {
                state.eventSink(PreferencesRootEvents.SwitchToSession(session.userId))
            }
        }
        // The clickable is placed before the padding, so the 2 dp top/bottom and 8 dp end padding
        // stay inside the tappable area.
        MatrixUserRow(
            matrixUser = session,
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(top = 2.dp, end = 8.dp, bottom = 2.dp),
            avatarSize = AvatarSize.AccountItem,
            16.dp,
        )
    }
    ListItem(
        headlineContent = { Text(stringResource(R.string.settings_account_management_add_another_subtitle)) },
        leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_plus))),
        onClick = onOpenManageAccount
    )
    HorizontalDivider(
        thickness = 8.dp,
        color = ElementTheme.colors.bgSubtleSecondary,
    )
}

/**
 * The manage account and blocked users items are optional; the devices item is always listed.
 */
@Composable
fun ColumnScope.ManageAccountSection(
    state: PreferencesRootState,
    followUserInMatrixTo: (String) -> Unit,
    onOpenSonderAccount: () -> Unit,
    onOpenBlockedUsers: () -> Unit,
) {
    val manageAccountUrl = state.accountManagementUrl
    val showBlockedUsersItem = state.showBlockedUsersItem
    // The manage-account row exists only when the state holds a URL. Tapping it passes that URL to
    // followUserInMatrixTo. The lambda is remembered per callback and URL, so a changed URL yields
    // a new handler.
    manageAccountUrl?.let { accountUrl ->
        ListItem(
            headlineContent = { Text(stringResource(R.string.settings_manage_account)) },
            leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_user_profile))),
            trailingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_pop_out))),
            onClick = remember(followUserInMatrixTo, accountUrl) {
                { followUserInMatrixTo(accountUrl) }
            },
        )
    }
    if (showBlockedUsersItem) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.settings_blocked_users)) },
            leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_block))),
            trailingContent = ListItemContent.Text(state.nbOfBlockedUsers.toString()),
            onClick = onOpenBlockedUsers,
        )
    }
    // The devices row has no icon and always calls onOpenSonderAccount.
    ListItem(
        headlineContent = { Text(stringResource(R.string.sonder_devices_title)) },
        onClick = onOpenSonderAccount,
    )
}

/**
 * Renders a centered, secondary-coloured text block with the app version and, when known, the
 * device id. It is tappable only when a handler is passed.
 */
@Composable
fun ColumnScope.Footer(
    version: String,
    deviceId: DeviceId?,
    onFooterClick: (() -> Unit)?,
) {
    // The text is rebuilt only when version or deviceId changes. For example, version "1.2.3" with
    // device id "ABC" gives "1.2.3\nABC", while a null deviceId leaves just "1.2.3".
    val text = remember(version, deviceId) {
        buildString {
            append(version)
            if (deviceId != null) {
                append("\n")
                append(deviceId)
            }
        }
    }
    // enabled turns off clicks and their ripple when onFooterClick is null. The remembered empty
    // lambda only fills the required onClick parameter in that case. As clickable precedes
    // padding, the padded area is tappable too.
    Text(
        text = text,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .clickable(
                enabled = onFooterClick != null,
                onClick = onFooterClick ?: remember { {} },
            )
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
        textAlign = TextAlign.Center,
        color = ElementTheme.colors.textSecondary,
        style = ElementTheme.typography.fontBodySmRegular,
    )
}

/**
 * A single developer-options row without its own card. The root view wraps it in a
 * SonderSettingsCard.
 */
@Composable
fun DeveloperPreferencesView(
    onOpenDeveloperSettings: () -> Unit,
) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.common_developer_options)) },
        leadingContent = ListItemContent.Icon(IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_code))),
        onClick = onOpenDeveloperSettings,
    )
}
