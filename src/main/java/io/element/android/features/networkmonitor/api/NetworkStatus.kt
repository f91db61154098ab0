package io.element.android.features.networkmonitor.api

/** Whether the device can reach the network. */
enum class NetworkStatus {
    Connected,
    Disconnected,
}
