package io.element.android.features.networkmonitor.api

import kotlinx.coroutines.flow.StateFlow

/** Tells whether the device is connected, and when that changes. */
interface NetworkMonitor {
    val connectivity: StateFlow<NetworkStatus>
}
