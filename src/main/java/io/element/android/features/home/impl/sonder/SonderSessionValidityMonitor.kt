/*
 * Watches a Matrix client's session from Compose and logs it out when its stored access token is
 * blank. Monitor collects the sync service's online flag and the network connectivity as state.
 * One effect re-checks every 45 seconds while both are up, and another checks once whenever the
 * session id or connectivity changes while connected. validateSession reads the stored session and
 * marks it invalid in the store before calling logout, so a session already flagged is skipped
 * later.
 */
package io.element.android.features.home.impl.sonder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import io.element.android.features.networkmonitor.api.NetworkMonitor
import io.element.android.features.networkmonitor.api.NetworkStatus
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber

class SonderSessionValidityMonitor(
    private val sessionStore: DatabaseSessionStore,
    private val networkMonitor: NetworkMonitor,
) {
    @Composable
    fun Monitor(client: RustMatrixClient, service: RustSyncService) {
        val isOnline = service.isOnline.collectAsState()
        val connectivity = networkMonitor.connectivity.collectAsState()
        // Keyed on both values, so the effect is cancelled and restarted whenever either changes,
        // and the loop ends as soon as either condition fails.
        LaunchedEffect(isOnline.value, connectivity.value) {
            // Re-validate periodically while both the sync service and the network are up
            while (isOnline.value && connectivity.value == NetworkStatus.Connected) {
                validateSession(client)
                delay(VALIDATION_INTERVAL)
            }
        }
        val sessionId = UserId(client.sessionId)
        // Gives a single check on each connectivity or session change, separate from the periodic
        // loop.
        LaunchedEffect(sessionId, connectivity.value) {
            if (connectivity.value == NetworkStatus.Connected) {
                validateSession(client)
            }
        }
    }

    suspend fun validateSession(client: RustMatrixClient) {
        // Returns with no action if the store has no session for this id, or if it is already
        // flagged invalid.
        val sessionData = sessionStore.getSession(client.sessionId) ?: return
        if (!sessionData.isTokenValid) return
        val valid = withContext(Dispatchers.IO) {
            sessionData.accessToken.isNotBlank()
        }
        if (valid) return
        Timber.w("Access token invalid for ${client.sessionId}, forcing logout")
        // The flag is stored before logout, so later calls stop at the isTokenValid check.
        sessionStore.updateData(sessionData.copy(isTokenValid = false))
        client.logout(true)
    }

    private companion object {
        /**
         * Pause between checks in the periodic loop.
         */
        private val VALIDATION_INTERVAL = 45.toDuration(DurationUnit.SECONDS)
    }
}
