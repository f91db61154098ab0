/*
 * Carries a device's display name, optional OS and app-version lines, and form factor.
 */
package io.element.android.features.preferences.impl.sonder.devices

data class SonderDeviceDisplayInfo(
    val marketingName: String,
    val osLine: String?,
    val appVersionLine: String?,
    val formFactor: SonderDeviceFormFactor,
)
