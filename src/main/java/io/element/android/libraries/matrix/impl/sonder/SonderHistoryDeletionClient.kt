/*
 * Reads and writes a per-room Matrix state event of type io.sonder.history_deleted through the
 * client-server REST API using HttpURLConnection. fetchMarker GETs the event stored under the
 * user's state key and turns its deleted_at and user_id fields into a Marker, and putMarker PUTs
 * those same fields under the same key. updateType works on the empty state key instead: it reads
 * that event's "type" field and rewrites it only when it differs from the given value. Every
 * request is built by openStateConnection, and each connection is disconnected in a finally block.
 */
package io.element.android.libraries.matrix.impl.sonder

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.json.JSONObject
import timber.log.Timber

internal class SonderHistoryDeletionClient {
    /**
     * Deletion time in epoch seconds, paired with the user the marker belongs to.
     */
    data class Marker(
        val deletedAtEpochSeconds: Long,
        val userId: String,
    )

    suspend fun fetchMarker(
        homeserverUrl: String,
        accessToken: String,
        roomId: String,
        userId: String,
    ): Marker? {
        val connection = openStateConnection(homeserverUrl, accessToken, roomId, userId, method = "GET")
        return try {
            when (connection.responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val content = connection.inputStream.bufferedReader(StandardCharsets.UTF_8).readText()
                    val json = JSONObject(content)
                    // optLong gives -1 when deleted_at is missing or not numeric, so such an
                    // event, or one with a negative value, yields null rather than a marker.
                    val deletedAt = json.optLong(DELETED_AT, -1L)
                    if (deletedAt < 0) return null
                    // A missing or blank user_id falls back to the requested userId.
                    val resolvedUserId = json.optString(USER_ID).takeIf { it.isNotBlank() } ?: userId
                    Marker(deletedAtEpochSeconds = deletedAt, userId = resolvedUserId)
                }
                // A 404 means no event is stored under this key yet, so it is treated as no marker
                // and not logged.
                HttpURLConnection.HTTP_NOT_FOUND -> null
                else -> {
                    Timber.w("Failed loading $STATE_EVENT_TYPE: HTTP ${connection.responseCode}")
                    null
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    // Returns false when the stored type already equals the given one, true after writing it.
    suspend fun updateType(
        homeserverUrl: String,
        accessToken: String,
        roomId: String,
        userId: String,
    ): Boolean {
        val currentType: String? = run {
            // Called without userId, so this reads the event at the empty state key; any non-200
            // status or a blank type counts as no current type.
            openStateConnection(homeserverUrl, accessToken, roomId, method = "GET").let { conn ->
                try {
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val content = conn.inputStream.bufferedReader(StandardCharsets.UTF_8).readText()
                        JSONObject(content).optString("type", "").ifBlank { null }
                    } else {
                        null
                    }
                } finally {
                    conn.disconnect()
                }
            }
        }
        // A null currentType never equals userId, so an absent event always leads to a write.
        if (currentType == userId) return false
        val body = JSONObject()
            .put("type", userId)
            .toString()
        val connection = openStateConnection(homeserverUrl, accessToken, roomId, method = "PUT")
        return try {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.bufferedWriter(StandardCharsets.UTF_8).use { it.write(body) }
            // Opening the input stream completes the request, and for an HTTP error status it
            // throws instead of returning, so true is reached only after a successful response.
            connection.inputStream?.close()
            true
        } finally {
            connection.disconnect()
        }
    }

    suspend fun putMarker(
        deletedAtEpochSeconds: Long,
        userId: String,
        homeserverUrl: String,
        accessToken: String,
        roomId: String,
    ): Boolean {
        val body = JSONObject()
            .put(DELETED_AT, deletedAtEpochSeconds)
            .put(USER_ID, userId)
            .toString()
        // The state key is the user id, the same key fetchMarker reads, so each user has a
        // separate marker in the room.
        val connection = openStateConnection(homeserverUrl, accessToken, roomId, userId, method = "PUT")
        try {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.bufferedWriter(StandardCharsets.UTF_8).use { it.write(body) }
            return when (val responseCode = connection.responseCode) {
                in 200..299 -> {
                    connection.inputStream?.close()
                    true
                }
                else -> {
                    // Reading the error body is wrapped in runCatching, so a failed read still
                    // yields false, with a null detail in the log.
                    val error = runCatching {
                        connection.errorStream?.bufferedReader(StandardCharsets.UTF_8)?.readText()
                    }.getOrNull()
                    Timber.e("Failed putting $STATE_EVENT_TYPE: HTTP $responseCode $error")
                    false
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Opens `{homeserver}/_matrix/client/v3/rooms/{roomId}/state/io.sonder.history_deleted/{stateKey}`,
     * where the state key is the user id, or empty when no user is given.
     */
    private fun openStateConnection(
        homeserverUrl: String,
        accessToken: String,
        roomId: String,
        userId: String = "",
        method: String,
    ): HttpURLConnection {
        // URLEncoder form-encodes a space as '+', which is not a space in a path segment, so it is
        // swapped for %20; for example "a b" becomes "a%20b".
        fun encode(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
        // trimEnd stops a double slash when homeserverUrl ends with '/'. An empty userId leaves
        // the URL ending in a slash.
        val url = URL("${homeserverUrl.trimEnd('/')}/_matrix/client/v3/rooms/${encode(roomId)}/state/$STATE_EVENT_TYPE/${encode(userId)}")
        return (url.openConnection() as HttpURLConnection).apply {
            requestMethod = method
            setRequestProperty("Authorization", "Bearer $accessToken")
        }
    }

    /**
     * The event type and JSON field names here are shared by the reads and the writes, so both
     * sides use the same keys.
     */
    private companion object {
        const val STATE_EVENT_TYPE = "io.sonder.history_deleted"
        const val DELETED_AT = "deleted_at"
        const val USER_ID = "user_id"
    }
}
