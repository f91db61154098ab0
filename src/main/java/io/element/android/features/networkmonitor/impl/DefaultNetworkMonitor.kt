/*
 * Turns system connectivity callbacks into a StateFlow of Connected or Disconnected. Sharing with
 * WhileSubscribed() registers the callback when the first collector arrives and unregisters it
 * through awaitClose as soon as the last one leaves. Before any collector, the flow starts from
 * current() read at construction.
 */
package io.element.android.features.networkmonitor.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.element.android.features.networkmonitor.api.NetworkMonitor
import io.element.android.features.networkmonitor.api.NetworkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/** [NetworkMonitor] over the system's ConnectivityManager: connected while there is an active network. */
class DefaultNetworkMonitor(context: Context, appCoroutineScope: CoroutineScope) : NetworkMonitor {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    private fun current() = if (connectivityManager.activeNetwork != null) NetworkStatus.Connected else NetworkStatus.Disconnected

    override val connectivity: StateFlow<NetworkStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatus.Connected)
            }

            // Rechecks rather than sending Disconnected, so if an active network still exists at
            // this point the state stays Connected.
            override fun onLost(network: Network) {
                trySend(current())
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Read after registering, so a change between this read and registration cannot be lost; a
        // value equal to the current one is dropped by the StateFlow.
        trySend(current())
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.stateIn(appCoroutineScope, SharingStarted.WhileSubscribed(), current())
}
