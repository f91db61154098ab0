/*
 * Immutable device-list screen state, bundling loading, confirmation and error fields with an
 * event callback.
 */
package io.element.android.features.preferences.impl.sonder.devices

data class DevicesState(
    val devices: List<SonderUserDevice>,
    val isLoading: Boolean,
    val processingDeviceId: String?,
    val canVerifyCurrentDevice: Boolean,
    val showSecretPhraseWarning: Boolean,
    val autoLogoutPeriod: SonderDeviceAutoLogoutPeriod,
    val logoutDeviceConfirmation: SonderUserDevice?,
    val logoutAllOthersConfirmation: Boolean,
    val errorMessage: String?,
    val eventSink: (DevicesEvent) -> Unit
) {
    /**
     * Null when no device is flagged current; only the first match is taken.
     */
    val currentDevice = devices.find { it.isCurrentDevice }
    /**
     * Drops every device flagged current and keeps list order.
     */
    val otherDevices = devices.filterNot { it.isCurrentDevice }
}
