package io.element.android.features.home.impl.sonder.rooms

import app.sonder.SonderEndpoints
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks the Sonder API which type each room has (POST /api/v1/rooms/types, body {"room_ids": […]}) and
 * puts the answers into [cache]. The session graph builds it over the room types cache; the room list
 * data source calls it for the rooms it shows.
 */
class SonderRoomTypesFetcher(private val cache: SonderRoomTypesCache) {
    private val json = Json { ignoreUnknownKeys = true }

    /** Classifies the rooms not yet in the cache. A failed request leaves the cache as it was. */
    suspend fun fetchMissing(roomIds: Collection<RoomId>, accessToken: String) {
        val missing = roomIds.filter { !cache.cache.containsKey(it) }
        if (missing.isEmpty()) return
        val response = withContext(Dispatchers.IO) { request(missing, accessToken) } ?: return
        cache.ingest(response.rooms.mapKeys { RoomId(it.key) }.mapValues { classify(it.value) })
    }

    private fun request(roomIds: List<RoomId>, accessToken: String): SonderRoomTypesResponse? {
        val connection = (URL(SonderEndpoints.sonderApi + "/api/v1/rooms/types").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer $accessToken")
            setRequestProperty("Content-Type", "application/json")
        }
        return try {
            val body = JSONObject().put("room_ids", JSONArray(roomIds.map { it.value })).toString()
            connection.outputStream.bufferedWriter(Charsets.UTF_8).use { it.write(body) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            json.decodeFromString(SonderRoomTypesResponse.serializer(), connection.inputStream.bufferedReader(Charsets.UTF_8).readText())
        } catch (e: java.io.IOException) {
            null
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /** "direct", "group" or "channel" (any case); another name counts as an unknown group. */
        fun classify(entry: SonderRoomTypeEntry): SonderRoomTypeClassification {
            val type = SonderRoomType.entries.firstOrNull { it.name.equals(entry.sonderType, ignoreCase = true) }
            return SonderRoomTypeClassification(type ?: SonderRoomType.Group, type != null && entry.typeKnown)
        }
    }
}
