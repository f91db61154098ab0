/*
 * Builds the name, OS line, app-version line and form factor shown for a device row, with no
 * shared state. make takes one of three paths. The current device is described from the local
 * system settings and Build. Another device's display name is first parsed as "Sonder <version> ·
 * <model> · <os>", and failing that matched by keywords. A device without a name shows its id,
 * shortened to first six, "…" and last four characters when longer than twelve. extractOsLine and
 * localDeviceMarketingName serve make.
 */
package io.element.android.features.preferences.impl.sonder.devices

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.Locale

// How a device row is described (the display-info builder). These functions stood in DevicesView.kt,
// whose screen needs the design system; moved here unchanged so the devices service builds without it.

/**
 * Returns the part of [text] starting at the first case-insensitive occurrence of [key], or null.
 */
fun extractOsLine(text: String, key: String): String? {
    // The search ignores case, but the returned text keeps the original casing: ("Phone X Android
    // 14", "android") gives "Android 14".
    val index = text.indexOf(key, ignoreCase = true)
    if (index >= 0) {
        return text.substring(index).trim()
    }
    return null
}

/**
 * Prefers the user-set device name from global settings. Otherwise it uses Build.MODEL, or
 * manufacturer plus device when the model is blank.
 */
fun localDeviceMarketingName(context: Context): String? {
    val deviceName = Settings.Global.getString(context.contentResolver, "device_name")?.trim()
    if (deviceName != null && !deviceName.isBlank()) {
        return deviceName
    }
    val model = Build.MODEL.trim()
    // Bare model codes are prefixed with the manufacturer
    if (Regex("^[A-Z0-9]{6,}$", RegexOption.IGNORE_CASE).matches(model)) {
        // The regex needs the whole model to be six or more letters or digits, so "ABC123X"
        // becomes "<manufacturer> ABC123X", while a model with a space is kept as it is.
        return "${Build.MANUFACTURER} $model".trim()
    }
    return if (model.isBlank()) "${Build.MANUFACTURER} ${Build.DEVICE}".trim() else model
}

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
        // Any name containing "tab" counts as a tablet, which already covers "tablet".
        val formFactor = if (!lowerName.contains("tablet") && !lowerName.contains("sm-t") && !lowerName.contains("tab")) {
            SonderDeviceFormFactor.Phone
        } else {
            SonderDeviceFormFactor.Tablet
        }
        // For the current device the version line is always "Sonder " plus the given appVersion.
        return SonderDeviceDisplayInfo(marketingName, osLine, "Sonder $appVersion", formFactor)
    }
    if (displayName != null && !displayName.isBlank()) {
        // Names of the form "Sonder <version> · <model> · <os...>"
        val parts = displayName.split(" · ")
        // Parsing needs at least two " · " parts and a first part starting with "Sonder" in any
        // case; anything else goes to the keyword matching below.
        val parsed = if (parts.size >= 2 && parts[0].trim().startsWith("Sonder", ignoreCase = true)) {
            val appPart = parts[0].trim()
            // A first part of six characters or fewer carries no version, so the row gets no
            // version line.
            val appVersionLine = if (appPart.length <= 6) null else appPart
            val model = parts[1].trim()
            // The parts from the third on are joined back with the same separator, so an OS text
            // containing " · " stays whole.
            val rest = if (parts.size >= 3) parts.subList(2, parts.size).joinToString(" · ") else null
            val restLower = rest?.lowercase(Locale.ROOT) ?: ""
            val modelLower = model.lowercase(Locale.ROOT)
            // Branch order decides: model "iPad" with rest "iOS 17" hits the ipad check first and
            // is a Tablet.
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
            // Example: "Sonder 2.1 · Firefox · Linux" matches a browser and a desktop OS. It
            // becomes "Sonder Web" with OS line "Firefox · Linux", and its Unknown form factor is
            // replaced by Web.
            val isBrowser = browsers.any { modelLower.contains(it) } &&
                (rest?.lowercase(Locale.ROOT) ?: "").let { os ->
                    os.contains("macos") ||
                        os.contains("mac os") ||
                        os.contains("windows") ||
                        os.contains("linux") ||
                        os.contains("android")
                }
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
                // substringBefore is case-sensitive and returns the whole name when " Android" is
                // absent, so "Phone X Android 14" gives "Phone X".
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
            // The "mac" prefix also catches names with no "macos" text. Those get the plain
            // "macOS" line, because extractOsLine only looks for "macos".
            lowerName.contains("macos") || lowerName.contains("mac os") || lowerName.startsWith("mac") -> {
                val name = Regex("macos|mac os", RegexOption.IGNORE_CASE).replace(displayName, "").trim()
                SonderDeviceDisplayInfo(
                    if (name.isBlank()) displayName else name,
                    extractOsLine(displayName, "macos") ?: "macOS",
                    null,
                    SonderDeviceFormFactor.Desktop,
                )
            }
            // iPad names are checked before the ios and iphone test, so they become Tablet rather
            // than Phone.
            lowerName.contains("ipad") ->
                SonderDeviceDisplayInfo(displayName, extractOsLine(displayName, "ios"), null, SonderDeviceFormFactor.Tablet)
            lowerName.contains("ios") || lowerName.contains("iphone") ->
                SonderDeviceDisplayInfo(displayName, extractOsLine(displayName, "ios"), null, SonderDeviceFormFactor.Phone)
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
        // A name that matches no keyword is shown as it stands, with no OS or version line.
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
