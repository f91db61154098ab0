/*
 * Reads and writes Matrix presence through a homeserver's client-server v3
 * `/presence/{userId}/status` endpoint using blocking HttpURLConnection requests. `presenceBatch`
 * calls `fetchPresence` once per user: it sends a GET, decodes the JSON and maps it to a
 * `MatrixPresenceStatus` with an estimated last-seen time. `setPresence` sends a PUT with a JSON
 * body. Both build their requests through `openConnection`, always disconnect in `finally`, and
 * report failures as log lines plus null or false rather than exceptions.
 */
package io.element.android.features.home.impl.sonder.contacts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Instant
import java.util.Date

/**
 * Lightweight Matrix presence client.
 *
 * Uses raw [HttpURLConnection] calls against the Matrix client-server presence endpoints.
 */
class SonderMatrixPresenceService {
    /**
     * Responses may carry fields other than the two declared in `PresenceResponse`; this setting
     * lets decoding skip them instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Requests run one after another and block the caller. A user whose fetch fails is left out of
     * the map rather than mapped to Offline, and duplicate ids collapse to a single key.
     */
    fun presenceBatch(
        userIds: List<String>,
        accessToken: String,
        homeserverUrl: String,
    ): Map<String, MatrixPresenceStatus> =
        buildMap {
            for (userId in userIds) {
                fetchPresence(userId, accessToken, homeserverUrl)?.let { put(userId, it) }
            }
        }

    fun setPresence(
        userId: String,
        presence: MatrixUserPresence,
        accessToken: String,
        homeserverUrl: String,
    ): Boolean {
        // URLEncoder does form encoding, so it turns spaces into '+', which is wrong inside a path
        // segment. For example, '@a:b.org' becomes '%40a%3Ab.org'.
        val encodedUser = URLEncoder.encode(userId, "UTF-8").replace("+", "%20")
        val connection = openConnection(homeserverUrl, "/presence/$encodedUser/status", accessToken, "PUT")
        return try {
            connection.setRequestProperty("Content-Type", "application/json")
            connection.doOutput = true
            val body = json.encodeToString(
                SetPresenceBody.serializer(),
                SetPresenceBody(
                    presence = when (presence) {
                        MatrixUserPresence.Online -> "online"
                        MatrixUserPresence.Offline -> "offline"
                        MatrixUserPresence.Unavailable -> "unavailable"
                    },
                ),
            )
            // Reading `responseCode` afterwards is what completes the exchange, so the body must
            // be written first.
            connection.outputStream.use { it.write(body.toByteArray()) }
            val code = connection.responseCode
            // Any 2xx status counts as success, not only 200.
            val ok = code in 200..299
            if (!ok) {
                // When there is no error stream, an empty string is logged.
                val err = connection.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                Timber.w("Presence PUT failed for %s: HTTP %d %s", userId, code, err)
            }
            ok
        } catch (e: Throwable) {
            Timber.w(e, "Presence PUT error for %s", userId)
            false
        } finally {
            connection.disconnect()
        }
    }

    private fun fetchPresence(
        userId: String,
        accessToken: String,
        homeserverUrl: String,
    ): MatrixPresenceStatus? {
        val encodedUser = URLEncoder.encode(userId, "UTF-8").replace("+", "%20")
        val connection = openConnection(homeserverUrl, "/presence/$encodedUser/status", accessToken, "GET")
        return try {
            // Only 200 is accepted here, and the `finally` block still disconnects after this
            // early return.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Timber.w("Presence GET failed for %s: HTTP %d", userId, connection.responseCode)
                return null
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // Malformed JSON, or JSON without the required `presence` field, yields null rather
            // than Offline.
            val decoded = runCatching { json.decodeFromString(PresenceResponse.serializer(), body) }.getOrNull()
                ?: return null
            // Any value other than online or unavailable is treated as Offline.
            val presence = when (decoded.presence) {
                "online" -> MatrixUserPresence.Online
                "unavailable" -> MatrixUserPresence.Unavailable
                else -> MatrixUserPresence.Offline
            }
            // `last_active_ago` is in milliseconds before now, so 60000 gives a time one minute
            // ago. If it is absent, an online user is given the current time and anyone else gets
            // null.
            val lastSeen = decoded.lastActiveAgo?.let { ago ->
                Date.from(Instant.now().minusMillis(ago))
            } ?: if (presence == MatrixUserPresence.Online) Date() else null
            MatrixPresenceStatus(presence = presence, lastActiveAt = lastSeen)
        } catch (e: Throwable) {
            Timber.w(e, "Presence GET error for %s", userId)
            null
        } finally {
            connection.disconnect()
        }
    }

    @Serializable
    private data class PresenceResponse(
        val presence: String,
        @SerialName("last_active_ago") val lastActiveAgo: Long? = null,
    )

    @Serializable
    private data class SetPresenceBody(val presence: String)

    companion object {
        private fun openConnection(
            baseUrl: String,
            path: String,
            accessToken: String,
            method: String,
        ): HttpURLConnection {
            val base = baseUrl.trimEnd('/')
            val url = URL("$base/_matrix/client/v3$path")
            return (url.openConnection() as HttpURLConnection).apply {
                requestMethod = method
                setRequestProperty("Authorization", "Bearer $accessToken")
            }
        }
    }
}
