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
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.IconSource
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.ListItemStyle
import io.element.android.libraries.designsystem.theme.components.ListSectionHeader
import io.element.android.libraries.designsystem.theme.components.Scaffold
import io.element.android.libraries.designsystem.theme.components.Text
import java.text.DateFormat
import java.util.Locale
import kotlin.math.abs

@Composable
internal fun DevicesView(
    state: DevicesState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each dialog shows for as long as its state field is set. Several can be composed at once,
    // and confirm or dismiss only sends an event, so the dialog stays until the state changes.
    val logoutConfirmation = state.logoutDeviceConfirmation
    if (logoutConfirmation != null) {
        val title = stringResource(id = R.string.sonder_devices_logout_title, logoutConfirmation.displayInfo.marketingName)
        val messageText = stringResource(id = R.string.sonder_devices_logout_message)
        val closeButton = stringResource(id = R.string.sonder_devices_logout_confirm)
        ConfirmationDialog(
            message = messageText,
            onSubmitClick = { state.eventSink(DevicesEvent.ConfirmLogoutDevice) },
            onDismiss = { state.eventSink(DevicesEvent.DismissLogoutDevice) },
            title = title,
            submitText = closeButton,
            destructiveSubmit = true,
        )
    }
    if (state.logoutAllOthersConfirmation) {
        val title = stringResource(id = R.string.sonder_devices_logout_all_title)
        val messageText = stringResource(id = R.string.sonder_devices_logout_all_message)
        val cancelButton = stringResource(id = R.string.sonder_devices_logout_all_confirm)
        ConfirmationDialog(
            message = messageText,
            onSubmitClick = { state.eventSink(DevicesEvent.ConfirmLogoutAllOtherDevices) },
            onDismiss = { state.eventSink(DevicesEvent.DismissLogoutAllOtherDevices) },
            title = title,
            submitText = cancelButton,
            destructiveSubmit = true,
        )
    }
    val errorMessage = state.errorMessage
    if (errorMessage != null) {
        // "logout_failed" is the only error code with its own title; any other value gets the
        // generic title. The error text itself is not displayed, and both buttons send
        // DismissError.
        val title = if (errorMessage == "logout_failed") {
            stringResource(id = R.string.sonder_devices_logout_failed)
        } else {
            stringResource(id = R.string.common_error)
        }
        val closeButton = stringResource(id = R.string.action_ok)
        ConfirmationDialog(
            message = "",
            onSubmitClick = { state.eventSink(DevicesEvent.DismissError) },
            onDismiss = { state.eventSink(DevicesEvent.DismissError) },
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
                // The spinner replaces the list only while nothing is loaded yet. Once devices
                // exist, a reload keeps them on screen.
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
                    val currentDevice = state.currentDevice
                    val canVerifyCurrentDevice = state.canVerifyCurrentDevice
                    val otherDevices = state.otherDevices
                    if (currentDevice != null) {
                        item(key = "current_header") {
                            ListSectionHeader(stringResource(id = R.string.sonder_devices_current_section))
                        }
                        // A null onClick leaves the current device without a logout button.
                        item(key = "current_device") {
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
                                    onClick = { state.eventSink(DevicesEvent.VerifyDevice) },
                                )
                            }
                        }
                        // Log out of all others sits in the current section and appears only when
                        // there are other devices.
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
                                    onClick = { state.eventSink(DevicesEvent.LogoutAllOtherDevices) },
                                )
                            }
                        }
                        // This comes after the logout-all item, so the hint sits below both
                        // actions.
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
                            // Keys must be unique within the list, so two devices with the same id
                            // would make LazyColumn throw. The "device_" prefix keeps these keys
                            // apart from the fixed ones.
                            item(key = "device_" + device.id) {
                                DeviceRow(
                                    device = device,
                                    onClick = { state.eventSink(DevicesEvent.LogoutDevice(device)) },
                                    enabled = state.processingDeviceId == null,
                                )
                            }
                        }
                    } else if (currentDevice != null) {
                        // The header for empty other devices appears only beside a current device.
                        item(key = "other_header_empty") {
                            ListSectionHeader(stringResource(id = R.string.sonder_devices_other_section))
                        }
                        item(key = "no_other") {
                            SectionFooterText(stringResource(id = R.string.sonder_devices_no_other))
                        }
                    }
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
                    item(key = "auto_logout_section") {
                        AutoLogoutSection(
                            period = state.autoLogoutPeriod,
                            onPeriodSelected = { state.eventSink(DevicesEvent.SelectAutoLogoutPeriod(it)) },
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
 * A non-null onClick adds a trailing logout button.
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
                val lastSeenAt = device.lastSeenAt
                val osLine = device.displayInfo.osLine
                if (osLine != null) {
                    add(osLine)
                }
                val appVersionLine = device.displayInfo.appVersionLine
                if (appVersionLine != null) {
                    add(appVersionLine)
                }
                // The current device never shows a last-seen line. Another device with no
                // timestamp is labelled as an active session.
                if (!device.isCurrentDevice) {
                    val lastSeen = if (lastSeenAt != null) {
                        // Uses SHORT date and time in the default locale and time zone.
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
            ListItemContent.Custom {
                IconButton(onClick = onClick) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_compound_leave),
                        contentDescription = null,
                    )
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
    // Menu state is local to this item. As a lazy item, leaving composition drops it and the menu
    // closes.
    var showMenu by remember { mutableStateOf(false) }
    ListSectionHeader(stringResource(id = R.string.sonder_devices_auto_logout_section))
    // The box anchors the dropdown to the row's top-start corner.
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
            // Menu order follows the enum declaration order. A check marks the current period.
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
    // The when is exhaustive, so a new period fails to compile until it has a label.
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
 * Returns the part of [text] starting at the first case-insensitive occurrence of [key], or null.
 */
fun extractOsLine(text: String, key: String): String? {
    // The result keeps the original casing from the match on. "Pixel Android 14" with key
    // "android" gives "Android 14".
    val index = text.indexOf(key, ignoreCase = true)
    if (index >= 0) {
        return text.substring(index).trim()
    }
    return null
}

/**
 * Summary text is produced only for more than one device; 0 or 1 gives none. The error flag is
 * always false.
 */
fun fromDevices(deviceCount: Int, shouldShowError: Boolean): DevicesSettingsSummary {
    if (deviceCount > 1) {
        // Russian plural form for the device count
        val mod100 = abs(deviceCount) % 100
        val mod10 = mod100 % 10
        var word = "устройств"
        // Last two digits 11–14 take the many form. Otherwise a last digit of 1 takes the singular
        // (21, 101) and 2–4 the few form (22, 34). Everything else, for example 25 or 112, stays
        // many.
        if (mod100 !in 11..14) {
            if (mod10 == 1) {
                word = "устройство"
            } else if (mod10 in 2..4) {
                word = "устройства"
            }
        }
        return DevicesSettingsSummary("$deviceCount $word", false)
    }
    return DevicesSettingsSummary(null, false)
}

fun localDeviceMarketingName(context: Context): String? {
    // The user-set device name from global settings wins when it is present and not blank after
    // trimming.
    val deviceName = Settings.Global.getString(context.contentResolver, "device_name")?.trim()
    if (deviceName != null && !deviceName.isBlank()) {
        return deviceName
    }
    val model = Build.MODEL.trim()
    // Bare model codes are prefixed with the manufacturer
    if (Regex("^[A-Z0-9]{6,}$", RegexOption.IGNORE_CASE).matches(model)) {
        // This matches six or more letters and digits with no space or hyphen. "ABC1234" becomes
        // "<manufacturer> ABC1234", while "SM-X100" is returned unchanged.
        return "${Build.MANUFACTURER} $model".trim()
    }
    // A blank model falls back to the manufacturer plus the device codename.
    return if (model.isBlank()) "${Build.MANUFACTURER} ${Build.DEVICE}".trim() else model
}

/**
 * The current device is described from this build's data. Other devices are described from the
 * server display name: the structured Sonder format first, then keyword fallbacks, then the raw
 * name.
 */
fun make(
    displayName: String?,
    deviceId: String,
    isCurrentDevice: Boolean,
    context: Context,
    appVersion: String,
): SonderDeviceDisplayInfo {
    if (isCurrentDevice) {
        val marketingName = localDeviceMarketingName(context)
            ?: "${Build.MANUFACTURER} ${Build.MODEL}".trim()
        val osLine = "Android ${Build.VERSION.RELEASE}"
        val lowerName = marketingName.lowercase(Locale.ROOT)
        // Any name containing "tab" anywhere marks the device a tablet, which already covers
        // "tablet". "sm-t" catches model codes of that form.
        val formFactor = if (!lowerName.contains("tablet") && !lowerName.contains("sm-t") && !lowerName.contains("tab")) {
            SonderDeviceFormFactor.Phone
        } else {
            SonderDeviceFormFactor.Tablet
        }
        // The current device's app line comes from this build's version.
        return SonderDeviceDisplayInfo(marketingName, osLine, "Sonder $appVersion", formFactor)
    }
    // A null or blank name goes to the shortened id below. Ids over 12 characters keep the first 6
    // and last 4, so "ABCDEFGHIJKLMNOPQRST" becomes "ABCDEF…QRST".
    if (displayName != null && !displayName.isBlank()) {
        // Names of the form "Sonder <version> · <model> · <os...>"
        val parts = displayName.split(" · ")
        val parsed = if (parts.size >= 2 && parts[0].trim().startsWith("Sonder", ignoreCase = true)) {
            val appPart = parts[0].trim()
            // "Sonder" alone is six characters, so a first part with no version gives no app
            // version line. "Sonder 2.3" is kept whole.
            val appVersionLine = if (appPart.length <= 6) null else appPart
            val model = parts[1].trim()
            // Parts after the model are rejoined with the same separator, so an OS text that
            // itself contains " · " survives intact. This is null when only the app and model are
            // present.
            val rest = if (parts.size >= 3) parts.subList(2, parts.size).joinToString(" · ") else null
            val restLower = rest?.lowercase(Locale.ROOT) ?: ""
            val modelLower = model.lowercase(Locale.ROOT)
            // Branch order matters. "ipad" is tested before "iphone" and "ios", so an iPad model
            // with an iOS string is a tablet. Android models containing "tablet" or "pad" become
            // tablets. Windows or Linux with a non-browser model fall to Unknown.
            val formFactor = when {
                restLower.contains("ipad") || modelLower.contains("ipad") -> SonderDeviceFormFactor.Tablet
                restLower.contains("iphone") || modelLower.contains("iphone") -> SonderDeviceFormFactor.Phone
                restLower.contains("ios") -> if (modelLower.contains("ipad")) {
                    SonderDeviceFormFactor.Tablet
                } else {
                    SonderDeviceFormFactor.Phone
                }
                restLower.contains("android") -> if (modelLower.contains("tablet") || modelLower.contains("pad")) {
                    SonderDeviceFormFactor.Tablet
                } else {
                    SonderDeviceFormFactor.Phone
                }
                restLower.contains("macos") || restLower.contains("mac os") -> SonderDeviceFormFactor.Desktop
                restLower.contains("web") -> SonderDeviceFormFactor.Web
                else -> SonderDeviceFormFactor.Unknown
            }
            // A browser name as model together with a desktop or mobile OS means a web session
            val browsers = listOf("chrome", "firefox", "safari", "edge", "opera", "brave")
            // A browser counts only when the model names one and the OS part names macOS, Windows,
            // Linux or Android. "Sonder 1.0 · Chrome · Windows 11" becomes "Sonder Web" with OS
            // line "Chrome · Windows 11" and the Web form factor. Safari with an iOS part stays a
            // phone named "Safari".
            val isBrowser = browsers.any { modelLower.contains(it) } &&
                (rest?.lowercase(Locale.ROOT) ?: "").let { os ->
                    os.contains("macos") ||
                        os.contains("mac os") ||
                        os.contains("windows") ||
                        os.contains("linux") ||
                        os.contains("android")
                }
            // A Web form factor from the OS part also renames the session to "Sonder Web".
            val marketingName = if (isBrowser || formFactor == SonderDeviceFormFactor.Web) "Sonder Web" else model
            val osLine = if (isBrowser) {
                listOfNotNull(
                    model.takeIf { !it.isBlank() },
                    rest?.trim()?.takeIf { !it.isBlank() },
                ).joinToString(" · ")
            } else {
                rest?.trim()
            }
            SonderDeviceDisplayInfo(
                marketingName,
                osLine,
                appVersionLine,
                if (isBrowser) SonderDeviceFormFactor.Web else formFactor,
            )
        } else {
            null
        }
        if (parsed != null) {
            return parsed
        }
        val lowerName = displayName.lowercase(Locale.ROOT)
        val fallback = when {
            lowerName.contains("android") -> {
                // Detection ignores case, but the cut looks for " Android" exactly. "Pixel 7
                // Android 14" gives name "Pixel 7" and OS line "Android 14". "Pixel 7 android 14"
                // keeps the whole text as the name and "android 14" as the OS line.
                val name = displayName.substringBefore(" Android").trim()
                val formFactor = if (!lowerName.contains("tablet") && !lowerName.contains("pad")) {
                    SonderDeviceFormFactor.Phone
                } else {
                    SonderDeviceFormFactor.Tablet
                }
                SonderDeviceDisplayInfo(
                    if (name.isBlank()) displayName else name,
                    extractOsLine(displayName, "android"),
                    null,
                    formFactor,
                )
            }
            // The "mac" prefix also catches names like "MacBook". An OS line is found only for
            // "macos" without a space; otherwise it is plain "macOS".
            lowerName.contains("macos") || lowerName.contains("mac os") || lowerName.startsWith("mac") -> {
                val name = Regex("macos|mac os", RegexOption.IGNORE_CASE).replace(displayName, "").trim()
                SonderDeviceDisplayInfo(
                    if (name.isBlank()) displayName else name,
                    extractOsLine(displayName, "macos") ?: "macOS",
                    null,
                    SonderDeviceFormFactor.Desktop,
                )
            }
            // This is checked before "ios" and "iphone" so that iPads come out as tablets.
            lowerName.contains("ipad") ->
                SonderDeviceDisplayInfo(displayName, extractOsLine(displayName, "ios"), null, SonderDeviceFormFactor.Tablet)
            lowerName.contains("ios") || lowerName.contains("iphone") ->
                SonderDeviceDisplayInfo(displayName, extractOsLine(displayName, "ios"), null, SonderDeviceFormFactor.Phone)
            // Browser-like names all become "Sonder Web", with the full name kept as the OS line.
            lowerName.contains("web") ||
                lowerName.contains("browser") ||
                lowerName.contains("firefox") ||
                lowerName.contains("chrome") ->
                SonderDeviceDisplayInfo("Sonder Web", displayName, null, SonderDeviceFormFactor.Web)
            else -> null
        }
        if (fallback != null) {
            return fallback
        }
        return SonderDeviceDisplayInfo(displayName, null, null, SonderDeviceFormFactor.Unknown)
    }
    // Without a display name, show a shortened device id
    return SonderDeviceDisplayInfo(
        if (deviceId.length > 12) "${deviceId.take(6)}…${deviceId.takeLast(4)}" else deviceId,
        null,
        null,
        SonderDeviceFormFactor.Unknown,
    )
}
