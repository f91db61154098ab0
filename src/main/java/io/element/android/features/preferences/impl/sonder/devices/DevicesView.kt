/*
 * Renders the device management screen from a DevicesState and sends every user action back as a
 * DevicesEvent through state.eventSink. The screen never changes state itself: dialogs open and
 * close, rows enable and disable, and the spinner shows or hides only as the incoming state
 * changes. DevicesView draws up to three dialogs, then a lazy list of the current device, the
 * other devices, an auto-logout period picker and footer texts. DeviceRow, SectionFooterText,
 * AutoLogoutSection and autoLogoutPeriodLabel build the list's pieces. fromDevices separately
 * builds a settings summary that shows the device count with a Russian plural word.
 */
package io.element.android.features.preferences.impl.sonder.devices

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialog
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.theme.components.CircularProgressIndicator
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconSource
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.ListItemStyle
import io.element.android.libraries.designsystem.theme.components.ListSectionHeader
import io.element.android.libraries.designsystem.theme.components.Scaffold
import io.element.android.libraries.designsystem.theme.components.Text
import java.text.DateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * The dialogs are composed before the Scaffold, each guarded only by its own state field, so they
 * do not depend on the list. If the state sets several fields at once, several dialogs are
 * composed together.
 */
@Composable
internal fun DevicesView(
    state: DevicesState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val logoutConfirmation = state.logoutDeviceConfirmation
    // The confirm event is a singleton that carries no device. Which device gets logged out is
    // therefore decided by whatever state holds as the pending confirmation, not here. The title
    // names that device by its marketing name.
    if (logoutConfirmation != null) {
        val title = stringResource(id = R.string.sonder_devices_logout_title, logoutConfirmation.displayInfo.marketingName)
        val messageText = stringResource(id = R.string.sonder_devices_logout_message)
        val closeButton = stringResource(id = R.string.sonder_devices_logout_confirm)
        ConfirmationDialog(
            content = messageText,
            onSubmitClick = { state.eventSink(`DevicesEvent$ConfirmLogoutDevice`.INSTANCE) },
            onDismiss = { state.eventSink(`DevicesEvent$DismissLogoutDevice`.INSTANCE) },
            title = title,
            submitText = closeButton,
            destructiveSubmit = true,
        )
    }
    // This dialog stays up for as long as the flag is true. Confirm and dismiss only send events,
    // so it closes only once the state clears the flag.
    if (state.logoutAllOthersConfirmation) {
        val title = stringResource(id = R.string.sonder_devices_logout_all_title)
        val messageText = stringResource(id = R.string.sonder_devices_logout_all_message)
        val cancelButton = stringResource(id = R.string.sonder_devices_logout_all_confirm)
        ConfirmationDialog(
            content = messageText,
            onSubmitClick = { state.eventSink(`DevicesEvent$ConfirmLogoutAllOtherDevices`.INSTANCE) },
            onDismiss = { state.eventSink(`DevicesEvent$DismissLogoutAllOtherDevices`.INSTANCE) },
            title = title,
            submitText = cancelButton,
            destructiveSubmit = true,
        )
    }
    val errorMessage = state.errorMessage
    if (errorMessage != null) {
        // The error text is treated as a key rather than shown to the user. Only the exact value
        // "logout_failed" gets a specific title, and any other non-null message falls back to the
        // generic error title.
        val title = if (errorMessage == "logout_failed") {
            stringResource(id = R.string.sonder_devices_logout_failed)
        } else {
            stringResource(id = R.string.common_error)
        }
        val closeButton = stringResource(id = R.string.action_ok)
        // Both the OK button and dismissing outside the dialog send the same DismissError event,
        // so there is no separate cancel path.
        ConfirmationDialog(
            content = "",
            onSubmitClick = { state.eventSink(`DevicesEvent$DismissError`.INSTANCE) },
            onDismiss = { state.eventSink(`DevicesEvent$DismissError`.INSTANCE) },
            title = title,
            submitText = closeButton,
        )
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            DevicesTopBar(
                onBackClick = onBackClick,
            )
        },
        content = { padding ->
            if (state.isLoading && state.devices.isEmpty()) {
                // The full-screen spinner appears only while loading with no devices known yet. A
                // reload that happens while devices are already listed keeps the list visible
                // instead of blanking it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                ) {
                    // The three state values are read into locals once, so every item block below
                    // decides from the same snapshot of the state.
                    val currentDevice = state.currentDevice
                    val canVerifyCurrentDevice = state.canVerifyCurrentDevice
                    val otherDevices = state.otherDevices
                    // The verify action, the log-out-all action and the verify hint all sit inside
                    // this block. If there is no current device, none of them appears, even when
                    // other devices exist.
                    if (currentDevice != null) {
                        item(key = "current_header") {
                            ListSectionHeader(stringResource(id = R.string.sonder_devices_current_section))
                        }
                        item(key = "current_device") {
                            // A null onClick makes DeviceRow leave out the logout button, so the
                            // user cannot log out their own session from this row.
                            DeviceRow(
                                device = currentDevice,
                                onClick = null,
                                enabled = state.processingDeviceId == null,
                            )
                        }
                        if (canVerifyCurrentDevice) {
                            item(key = "verify") {
                                ListItem(
                                    headlineContent = {
                                        Text(text = stringResource(id = R.string.sonder_devices_verify))
                                    },
                                    leadingContent = ListItemContent.Icon(
                                        IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_verified))
                                    ),
                                    style = ListItemStyle.Primary,
                                    onClick = { state.eventSink(`DevicesEvent$VerifyDevice`.INSTANCE) },
                                )
                            }
                        }
                        // Logging out all other devices is offered only when there is at least one
                        // other device to remove.
                        if (otherDevices.isNotEmpty()) {
                            item(key = "logout_all") {
                                ListItem(
                                    headlineContent = {
                                        Text(text = stringResource(id = R.string.sonder_devices_logout_all))
                                    },
                                    leadingContent = ListItemContent.Icon(
                                        IconSource.Vector(ImageVector.vectorResource(R.drawable.ic_compound_leave))
                                    ),
                                    style = ListItemStyle.Destructive,
                                    onClick = { state.eventSink(`DevicesEvent$LogoutAllOtherDevices`.INSTANCE) },
                                )
                            }
                        }
                        // The verify hint is a separate item placed after the logout-all row. It
                        // therefore shows below both actions, not directly under the verify row.
                        if (canVerifyCurrentDevice) {
                            item(key = "verify_hint") {
                                SectionFooterText(stringResource(id = R.string.sonder_devices_verify_hint))
                            }
                        }
                    }
                    if (otherDevices.isNotEmpty()) {
                        item(key = "other_header") {
                            ListSectionHeader(stringResource(id = R.string.sonder_devices_other_section))
                        }
                        for (device in otherDevices) {
                            // LazyColumn keys must be unique, so two devices with the same id
                            // would make composition throw. The "device_" prefix keeps these keys
                            // apart from the fixed keys such as "current_device".
                            item(key = "device_" + device.id) {
                                // Every row is disabled whenever any device is being processed,
                                // not only the device in progress. This blocks starting a second
                                // logout until the first one finishes.
                                DeviceRow(
                                    device = device,
                                    onClick = { state.eventSink(`DevicesEvent$LogoutDevice`(device)) },
                                    enabled = state.processingDeviceId == null,
                                )
                            }
                        }
                    } else if (currentDevice != null) {
                        // This uses a different key from "other_header" but shows the same title.
                        // The header therefore still appears with a "no other devices" note when
                        // only the current device exists.
                        item(key = "other_header_empty") {
                            ListSectionHeader(stringResource(id = R.string.sonder_devices_other_section))
                        }
                        item(key = "no_other") {
                            SectionFooterText(stringResource(id = R.string.sonder_devices_no_other))
                        }
                    }
                    // This check reads the full devices list, not currentDevice or otherDevices.
                    // If the list is empty but a current device is still set, both the current
                    // section and this empty note can show together.
                    if (state.devices.isEmpty()) {
                        item(key = "empty") {
                            SectionFooterText(stringResource(id = R.string.sonder_devices_empty))
                        }
                    }
                    if (state.showSecretPhraseWarning) {
                        item(key = "secret_phrase_warning") {
                            SectionFooterText(stringResource(id = R.string.sonder_devices_secret_phrase_warning))
                        }
                    }
                    // The auto-logout picker and the footer are added unconditionally, so they
                    // appear even when the device list is empty.
                    item(key = "auto_logout_section") {
                        AutoLogoutSection(
                            period = state.autoLogoutPeriod,
                            onPeriodSelected = { state.eventSink(`DevicesEvent$SelectAutoLogoutPeriod`(it)) },
                        )
                    }
                    item(key = "footer") {
                        SectionFooterText(stringResource(id = R.string.sonder_devices_footer))
                    }
                }
            }
        },
    )
}

/**
 * Draws a small, full-width note in the secondary text colour, used for hints, empty states and
 * the page footer.
 */
@Composable
fun SectionFooterText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * Draws one device as a list item: the marketing name as the headline, detail lines below it, a
 * form-factor icon, and an optional logout button.
 */
@Composable
fun DeviceRow(
    device: SonderUserDevice,
    onClick: (() -> Unit)?,
    enabled: Boolean,
) {
    ListItem(
        headlineContent = {
            val name = device.displayInfo.marketingName
            Text(text = name)
        },
        supportingContent = {
            val lines = buildList<String> {
                // Detail lines are gathered in a fixed order: OS, then app version, then
                // last-seen. Missing values are skipped rather than shown as blanks.
                val lastSeenAt = device.lastSeenAt
                val osLine = device.displayInfo.osLine
                if (osLine != null) {
                    add(osLine)
                }
                val appVersionLine = device.displayInfo.appVersionLine
                if (appVersionLine != null) {
                    add(appVersionLine)
                }
                // The current device never gets a last-seen line. Another device with no
                // lastSeenAt is labelled as an active session instead of showing a date.
                if (!device.isCurrentDevice) {
                    val lastSeen = if (lastSeenAt != null) {
                        // The timestamp uses the SHORT date and SHORT time style of the device's
                        // default locale, so its exact form varies with the user's settings.
                        val formatted = DateFormat
                            .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                            .format(lastSeenAt)
                        stringResource(id = R.string.sonder_devices_last_seen, formatted)
                    } else {
                        stringResource(id = R.string.sonder_devices_active_session)
                    }
                    add(lastSeen)
                }
            }
            if (lines.isNotEmpty()) {
                // With two details present, for example an OS line and a last-seen line, they show
                // as two lines of one text. If there are no details at all, the supporting text is
                // left out entirely.
                Text(text = lines.joinToString(separator = "\n"))
            }
        },
        leadingContent = ListItemContent.Custom {
            Icon(
                imageVector = when (device.displayInfo.formFactor) {
                    SonderDeviceFormFactor.Desktop -> CompoundIcons.Computer()
                    SonderDeviceFormFactor.Web -> CompoundIcons.Web()
                    else -> CompoundIcons.Mobile()
                },
                contentDescription = null,
            )
        },
        trailingContent = if (onClick != null) {
            // The logout button is built only when a click handler is given. The enabled flag only
            // greys it out; it does not remove it.
            ListItemContent.Custom {
                TextButton(onClick = onClick, enabled = enabled) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_compound_leave),
                        contentDescription = null,
                    )
                    Text(text = stringResource(id = R.string.sonder_devices_logout_confirm))
                }
            }
        } else {
            null
        },
    )
}

@Composable
fun AutoLogoutSection(
    period: SonderDeviceAutoLogoutPeriod,
    onPeriodSelected: (SonderDeviceAutoLogoutPeriod) -> Unit,
) {
    // Whether the menu is open is kept locally with remember, not in DevicesState. It resets to
    // closed when this section leaves composition, for example when scrolled out of the lazy list.
    var showMenu by remember { mutableStateOf(false) }
    ListSectionHeader(stringResource(id = R.string.sonder_devices_auto_logout_section))
    // The Box holds both the row and the menu, so the DropdownMenu opens anchored at the row's
    // top-left corner.
    Box(contentAlignment = Alignment.TopStart) {
        ListItem(
            headlineContent = {
                Text(text = stringResource(id = R.string.sonder_devices_auto_logout_title))
            },
            trailingContent = ListItemContent.Custom {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = autoLogoutPeriodLabel(period),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Icon(
                        imageVector = CompoundIcons.ChevronDown(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                }
            },
            onClick = { showMenu = true },
        )
        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
        ) {
            // Offers every period in the enum's declaration order and marks the current one with a
            // check. Picking an item closes the menu before the choice is forwarded, and the label
            // only changes once the state reports the new period.
            SonderDeviceAutoLogoutPeriod.entries.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(text = autoLogoutPeriodLabel(item))
                    },
                    onClick = {
                        showMenu = false
                        onPeriodSelected(item)
                    },
                    trailingIcon = {
                        if (item == period) {
                            Icon(
                                imageVector = CompoundIcons.Check(),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                    },
                )
            }
        }
    }
}

@Composable
fun autoLogoutPeriodLabel(period: SonderDeviceAutoLogoutPeriod): String {
    // The when covers all four periods with no else branch, so adding a period to the enum stops
    // compilation until it is given a label here.
    return when (period) {
        SonderDeviceAutoLogoutPeriod.ONE_DAY ->
            stringResource(id = R.string.sonder_devices_auto_logout_one_day)
        SonderDeviceAutoLogoutPeriod.ONE_WEEK ->
            stringResource(id = R.string.sonder_devices_auto_logout_one_week)
        SonderDeviceAutoLogoutPeriod.ONE_MONTH ->
            stringResource(id = R.string.sonder_devices_auto_logout_one_month)
        SonderDeviceAutoLogoutPeriod.SIX_MONTHS ->
            stringResource(id = R.string.sonder_devices_auto_logout_six_months)
    }
}

/**
 * Builds a text summary of the device count for a settings entry. The second field is always false
 * on both paths, so the shouldShowError argument does not affect the result.
 */
fun fromDevices(deviceCount: Int, shouldShowError: Boolean): DevicesSettingsSummary {
    if (deviceCount > 1) {
        // Russian plural form for the device count
        val mod100 = abs(deviceCount) % 100
        // Numbers from 11 to 14 in the last two digits take the genitive plural form, whatever
        // their last digit. For example 12 gives mod100 12, which skips both branches and keeps
        // the default word, while 21 gives mod100 21 and mod10 1, which selects the singular form.
        val mod10 = mod100 % 10
        var word = "устройств"
        if (mod100 !in 11..14) {
            if (mod10 == 1) {
                word = "устройство"
            } else if (mod10 in 2..4) {
                // A last digit of 2, 3 or 4 outside the teens selects this form, as with 3, 24 or
                // 102. Any other count keeps the default word, as with 5, 11 or 100.
                word = "устройства"
            }
        }
        // With 24 devices the result reads "24 устройства", the count followed by the chosen word.
        return DevicesSettingsSummary("$deviceCount $word", false)
    }
    // A count of one or less, including zero and negative numbers, gives a summary with no text.
    return DevicesSettingsSummary(null, false)
}
