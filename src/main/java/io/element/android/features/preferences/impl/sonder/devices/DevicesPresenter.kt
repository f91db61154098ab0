/*
 * Backs a device-management screen. It loads the signed-in user's devices from the homeserver,
 * lets the user log out one device or all other devices, and stores an auto-logout period. present
 * keeps the screen's values in remembered Compose state and returns them as a DevicesState whose
 * eventSink sends UI events to handleEvent. Every load goes through loadDevices, which reads the
 * session from the session store, renames this device on the server, logs out stale devices and
 * then fetches the list again. Each logout action ends with another loadDevices call, so the list
 * shown matches the server.
 */
package io.element.android.features.preferences.impl.sonder.devices

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import java.net.URLEncoder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The session store supplies the homeserver URL, access token and device ids. The devices service
 * does the fetching and supplies the build info and context used in this device's display name.
 */
class DevicesPresenter(
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
    private val devicesService: SonderMatrixDevicesService,
    private val sessionPolicyStore: SonderDeviceSessionPolicyStore,
) : Presenter<DevicesState> {
    @Composable
    override fun present(): DevicesState {
        val coroutineScope = rememberCoroutineScope()
        // These holders survive recomposition. They are passed by reference into loadDevices,
        // which writes them from coroutines, so the next recomposition picks up the new values.
        val devices = remember { mutableStateOf<List<SonderUserDevice>>(emptyList()) }
        val isLoading = remember { mutableStateOf(true) }
        // Holds the id of the device whose single logout is in progress, or null when none is.
        val processingDeviceId = remember { mutableStateOf<String?>(null) }
        // A non-null device means the single-logout confirmation is showing for that device.
        val logoutDeviceConfirmation = remember { mutableStateOf<SonderUserDevice?>(null) }
        val logoutAllOthersConfirmation = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }

        // Until the policy store emits, the period reads as ONE_MONTH, so the first load may apply
        // that period.
        val autoLogoutPeriod by sessionPolicyStore.autoLogoutPeriod
            .collectAsState(initial = SonderDeviceAutoLogoutPeriod.ONE_MONTH)

        val canVerify = remember { mutableStateOf(false) }
        val showSecretPhraseWarning = remember { mutableStateOf(false) }

        // Keyed on Unit, so the initial load runs once when present enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            loadDevices(
                isLoading = isLoading,
                errorMessage = errorMessage,
                canVerify = canVerify,
                showSecretPhraseWarning = showSecretPhraseWarning,
                devices = devices,
                autoLogoutPeriod = { autoLogoutPeriod },
            )
        }

        // Redefined on each recomposition. The lambdas passed as autoLogoutPeriod read the
        // delegated state when they are called, so a load sees the period current at that moment
        // rather than at launch.
        fun handleEvent(event: DevicesEvent) {
            when (event) {
                `DevicesEvent$Load`.INSTANCE -> coroutineScope.launch {
                    loadDevices(
                        isLoading = isLoading,
                        errorMessage = errorMessage,
                        canVerify = canVerify,
                        showSecretPhraseWarning = showSecretPhraseWarning,
                        devices = devices,
                        autoLogoutPeriod = { autoLogoutPeriod },
                    )
                }
                `DevicesEvent$VerifyDevice`.INSTANCE -> Unit
                is `DevicesEvent$LogoutDevice` -> logoutDeviceConfirmation.value = event.device
                // The confirmation is cleared before the coroutine starts, so the dialog closes at
                // once. A second confirm with no pending device does nothing.
                `DevicesEvent$ConfirmLogoutDevice`.INSTANCE -> {
                    val device = logoutDeviceConfirmation.value
                    if (device != null) {
                        logoutDeviceConfirmation.value = null
                        coroutineScope.launch {
                            processingDeviceId.value = device.id
                            // With no stored session nothing is sent, but the processing marker is
                            // still cleared and the list is still reloaded.
                            val current = sessionStore.getSession(matrixClient.sessionId)
                            if (current != null) {
                                withContext(Dispatchers.IO) {
                                    SonderMatrixDevicesService.logoutDevices(
                                        homeserverUrl = current.homeserverUrl,
                                        accessToken = current.accessToken,
                                        currentDeviceId = current.deviceId,
                                        deviceIds = listOf(device.id),
                                    )
                                }
                            }
                            processingDeviceId.value = null
                            loadDevices(
                                isLoading = isLoading,
                                errorMessage = errorMessage,
                                canVerify = canVerify,
                                showSecretPhraseWarning = showSecretPhraseWarning,
                                devices = devices,
                                autoLogoutPeriod = { autoLogoutPeriod },
                            )
                        }
                    }
                }
                `DevicesEvent$DismissLogoutDevice`.INSTANCE -> logoutDeviceConfirmation.value = null
                `DevicesEvent$LogoutAllOtherDevices`.INSTANCE -> logoutAllOthersConfirmation.value = true
                `DevicesEvent$ConfirmLogoutAllOtherDevices`.INSTANCE -> {
                    logoutAllOthersConfirmation.value = false
                    coroutineScope.launch {
                        val current = sessionStore.getSession(matrixClient.sessionId) ?: return@launch
                        // Takes the list as last loaded, minus the current device. A device added
                        // on the server since that load is not included.
                        val deviceIds = devices.value.filter { !it.isCurrentDevice }.map { it.id }
                        // Without a session or with no other devices, the coroutine ends here and
                        // no reload follows.
                        if (deviceIds.isEmpty()) return@launch

                        withContext(Dispatchers.IO) {
                            SonderMatrixDevicesService.logoutDevices(
                                homeserverUrl = current.homeserverUrl,
                                accessToken = current.accessToken,
                                currentDeviceId = current.deviceId,
                                deviceIds = deviceIds,
                            )
                        }

                        loadDevices(
                            isLoading = isLoading,
                            errorMessage = errorMessage,
                            canVerify = canVerify,
                            showSecretPhraseWarning = showSecretPhraseWarning,
                            devices = devices,
                            autoLogoutPeriod = { autoLogoutPeriod },
                        )
                    }
                }
                `DevicesEvent$DismissLogoutAllOtherDevices`.INSTANCE -> logoutAllOthersConfirmation.value = false
                is `DevicesEvent$SelectAutoLogoutPeriod` -> coroutineScope.launch {
                    // The period is stored first, and the reload applies auto-logout with the new
                    // choice.
                    sessionPolicyStore.setAutoLogoutPeriod(event.period)
                    // Passes event.period directly instead of the collected state, which may not
                    // yet hold the value just stored.
                    loadDevices(
                        isLoading = isLoading,
                        errorMessage = errorMessage,
                        canVerify = canVerify,
                        showSecretPhraseWarning = showSecretPhraseWarning,
                        devices = devices,
                        autoLogoutPeriod = { event.period },
                    )
                }
                `DevicesEvent$DismissError`.INSTANCE -> errorMessage.value = null
            }
        }

        // Built afresh on each recomposition from the current holder values.
        return DevicesState(
            devices = devices.value,
            isLoading = isLoading.value,
            processingDeviceId = processingDeviceId.value,
            canVerifyCurrentDevice = canVerify.value,
            showSecretPhraseWarning = showSecretPhraseWarning.value,
            autoLogoutPeriod = autoLogoutPeriod,
            logoutDeviceConfirmation = logoutDeviceConfirmation.value,
            logoutAllOthersConfirmation = logoutAllOthersConfirmation.value,
            errorMessage = errorMessage.value,
            eventSink = { event -> handleEvent(event) },
        )
    }

    /**
     * Writes its results into the holders passed in rather than returning them, so every caller
     * shares one load path and its ordering.
     */
    private suspend fun loadDevices(
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        canVerify: MutableState<Boolean>,
        showSecretPhraseWarning: MutableState<Boolean>,
        devices: MutableState<List<SonderUserDevice>>,
        autoLogoutPeriod: () -> SonderDeviceAutoLogoutPeriod,
    ) {
        // A missing session ends the load with the error text and makes no network call.
        val current = sessionStore.getSession(matrixClient.sessionId)
        if (current == null) {
            isLoading.value = false
            errorMessage.value = "error"
            return
        }

        isLoading.value = true
        // Updates this device's display name on the homeserver; failures are ignored
        withContext(Dispatchers.IO) {
            // The name has three parts, the app version, the device marketing name and the Android
            // release, joined by a middle dot.
            val extra = listOf(
                "Sonder ${devicesService.buildMeta.versionName}",
                localDeviceMarketingName(devicesService.context),
                "Android ${Build.VERSION.RELEASE}",
            ).joinToString(" · ")
            // Any failure, including the non-2xx check below, is caught and dropped, so a failed
            // rename never stops the rest of the load.
            runCatching {
                // URLEncoder form-encodes and turns a space into a plus sign, so the plus is
                // rewritten as %20 for a URL path. An id "A B" becomes "A+B" and then "A%20B". A
                // real plus in the id is already %2B, so the replace leaves it alone.
                val encodedDeviceId = URLEncoder.encode(current.deviceId, Charsets.UTF_8.name())
                val connection = SonderMatrixDevicesService.openConnection(
                    baseUrl = current.homeserverUrl,
                    endpoint = "/devices/${encodedDeviceId.replace("+", "%20")}",
                    accessToken = current.accessToken,
                    method = "PUT",
                )
                try {
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.doOutput = true
                    connection.outputStream.use { output ->
                        output.write(
                            JSONObject()
                                .put("display_name", extra)
                                .toString()
                                .toByteArray(Charsets.UTF_8),
                        )
                    }
                    // Reading responseCode completes the request. Any code outside 200 to 299
                    // throws inside runCatching.
                    val responseCode = connection.responseCode
                    if (responseCode !in 200..299) {
                        error("HTTP ${connection.responseCode}")
                    }
                } finally {
                    // Runs whether or not the write or the status check threw.
                    connection.disconnect()
                }
            }
        }

        // Cleared before the fetch, so a failed fetch leaves the warning off.
        showSecretPhraseWarning.value = false
        // Runs before the fetch, so it judges the list from the previous load. On the first load
        // that list is still empty, so nothing is logged out.
        applyAutoLogout(devices, autoLogoutPeriod, current)

        withContext(Dispatchers.IO) {
            devicesService.fetchDevices(
                homeserverUrl = current.homeserverUrl,
                accessToken = current.accessToken,
                userId = current.userId,
                currentDeviceId = current.deviceId,
            )
        }.onSuccess { fetched ->
            devices.value = fetched
            // True when every fetched device is the current one, meaning this is the only session.
            // Because all on an empty list returns true, an empty result also turns the warning
            // on.
            showSecretPhraseWarning.value = fetched.all { it.isCurrentDevice }
        }.onFailure {
            // On failure the previous list stays in place and only the error text changes.
            errorMessage.value = "error"
        }

        isLoading.value = false
    }

    // Logs out other devices that have not been seen within the selected period.
    private suspend fun applyAutoLogout(
        devices: MutableState<List<SonderUserDevice>>,
        autoLogoutPeriod: () -> SonderDeviceAutoLogoutPeriod,
        current: SessionData,
    ) {
        val now = Date()
        // Periods are in milliseconds. ONE_WEEK is 7 × 86,400,000 = 604,800,000, so a device last
        // seen eight days ago (691,200,000 ms) is logged out.
        val threshold = when (autoLogoutPeriod()) {
            SonderDeviceAutoLogoutPeriod.ONE_DAY -> 24 * 60 * 60 * 1000L
            SonderDeviceAutoLogoutPeriod.ONE_WEEK -> 7 * 24 * 60 * 60 * 1000L
            SonderDeviceAutoLogoutPeriod.ONE_MONTH -> 30L * 24 * 60 * 60 * 1000L
            SonderDeviceAutoLogoutPeriod.SIX_MONTHS -> 180L * 24 * 60 * 60 * 1000L
        }
        // The current device is never included, and a device with no lastSeenAt is kept whatever
        // the period.
        val deviceIds = devices.value
            .filter { !it.isCurrentDevice }
            .filter { it.lastSeenAt != null && now.time - it.lastSeenAt.time >= threshold }
            .map { it.id }
        // No request is sent when nothing is stale.
        if (deviceIds.isEmpty()) return

        withContext(Dispatchers.IO) {
            SonderMatrixDevicesService.logoutDevices(
                homeserverUrl = current.homeserverUrl,
                accessToken = current.accessToken,
                currentDeviceId = current.deviceId,
                deviceIds = deviceIds,
            )
        }
    }
}
