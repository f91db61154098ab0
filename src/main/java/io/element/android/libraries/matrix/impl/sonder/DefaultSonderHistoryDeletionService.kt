/*
 * Keeps a per-room history-deletion cutoff, in epoch milliseconds, for the signed-in user,
 * publishes it as a StateFlow and saves it to SharedPreferences. clearHistory sends a marker
 * stamped with the current time through SonderHistoryDeletionClient, and fetchAndApplyCutoff reads
 * a room's marker back. Both first look up the session and call configure, which loads that user's
 * saved map. Each then merges the new cutoff only if it does not move the room's time backwards.
 */
package io.element.android.libraries.matrix.impl.sonder

import android.content.Context
import androidx.core.content.edit
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DefaultSonderHistoryDeletionService(
    context: Context,
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val _cutoffsMillis = MutableStateFlow<Map<String, Long>>(emptyMap())
    val cutoffsMillis: StateFlow<Map<String, Long>> = _cutoffsMillis.asStateFlow()

    /**
     * Set by configure; persist writes nothing while it is null.
     */
    @Volatile
    private var userId: String? = null

    suspend fun clearHistory(roomId: String): Result<Unit> {
        val session = sessionStore.getSession(matrixClient.sessionId)
            ?: return Result.failure(IllegalStateException("No session"))
        configure(session.userId)
        // Truncated to whole seconds, so 12345 ms becomes 12 s and then a cutoff of 12000 ms.
        val deletedAtSeconds = System.currentTimeMillis() / 1000L
        val ok = withContext(Dispatchers.IO) {
            SonderHistoryDeletionClient().putMarker(
                deletedAtEpochSeconds = deletedAtSeconds,
                homeserverUrl = session.homeserverUrl,
                accessToken = session.accessToken,
                userId = session.userId,
                roomId = roomId,
            )
        }
        if (ok) {
            val cutoffMillis = deletedAtSeconds * 1000L
            _cutoffsMillis.update { current ->
                val existing = current[roomId]
                // Strict comparison: an equal cutoff leaves the map and preferences as they are,
                // while fetchAndApplyCutoff rewrites on equality.
                if (existing == null || existing < cutoffMillis) {
                    (current + (roomId to cutoffMillis)).also { persist(it) }
                } else {
                    current
                }
            }
            return Result.success(Unit)
        }
        // A false result from putMarker leaves the cutoffs unchanged.
        return Result.failure(IllegalStateException("Failed to put history_deleted"))
    }

    fun configure(userId: String) {
        // Only a change of user reloads from preferences, so repeated calls for the same user keep
        // the in-memory map.
        if (this.userId == userId) return
        this.userId = userId
        val raw = prefs.getString(PREFS_KEY_PREFIX + userId, null)
        if (raw.isNullOrBlank()) {
            _cutoffsMillis.value = emptyMap()
            return
        }
        // "a=5|b=x|=3|c" parses to {a=5}: entries with no '=' or an empty room are dropped, as are
        // non-numeric values. If a room repeats, toMap keeps the later entry.
        val map = raw.split('|').mapNotNull { entry ->
            val idx = entry.indexOf('=')
            if (idx <= 0) return@mapNotNull null
            val room = entry.substring(0, idx)
            val millis = entry.substring(idx + 1).toLongOrNull() ?: return@mapNotNull null
            room to millis
        }.toMap()
        _cutoffsMillis.value = map
    }

    suspend fun fetchAndApplyCutoff(roomId: String) {
        val session = sessionStore.getSession(matrixClient.sessionId) ?: return
        configure(session.userId)
        val marker = withContext(Dispatchers.IO) {
            SonderHistoryDeletionClient().fetchMarker(
                homeserverUrl = session.homeserverUrl,
                accessToken = session.accessToken,
                userId = session.userId,
                roomId = roomId,
            )
        } ?: return
        // A null marker returns early above, leaving the cutoffs unchanged.
        val cutoffMillis = marker.deletedAtEpochSeconds * 1000L
        _cutoffsMillis.update { current ->
            val existing = current[roomId]
            if (existing == null || existing <= cutoffMillis) {
                (current + (roomId to cutoffMillis)).also { persist(it) }
            } else {
                current
            }
        }
    }

    // Stored as "roomId=millis" entries joined by '|', keyed per user.
    fun persist(map: Map<String, Long>) {
        // Without a configured user the map stays in memory only.
        val uid = userId ?: return
        val raw = map.entries.joinToString("|") { (k, v) -> "$k=$v" }
        prefs.edit { putString(PREFS_KEY_PREFIX + uid, raw) }
    }

    companion object {
        private const val PREFS_NAME = "sonder_history_deleted"
        private const val PREFS_KEY_PREFIX = "io.sonder.history_deleted.cutoffs."
    }
}
