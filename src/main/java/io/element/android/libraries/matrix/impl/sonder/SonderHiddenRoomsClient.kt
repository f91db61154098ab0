package io.element.android.libraries.matrix.impl.sonder

import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

// The hidden rooms are kept in the user's Matrix account data, event type io.sonder.hidden_rooms,
// content {"room_ids": [...]}. DefaultSonderHiddenRoomsService calls these on the IO dispatcher.
private const val HIDDEN_ROOMS_TYPE = "io.sonder.hidden_rooms"
private const val ROOM_IDS = "room_ids"

private fun openAccountData(homeserverUrl: String, accessToken: String, userId: String, method: String): HttpURLConnection {
    val user = URLEncoder.encode(userId, "UTF-8").replace("+", "%20")
    val url = URL("${homeserverUrl.trimEnd('/')}/_matrix/client/v3/user/$user/account_data/$HIDDEN_ROOMS_TYPE")
    return (url.openConnection() as HttpURLConnection).apply {
        requestMethod = method
        setRequestProperty("Authorization", "Bearer $accessToken")
    }
}

/** The stored room ids; none when the account data was never written (404). Other failures throw. */
internal fun fetchHiddenRoomIds(homeserverUrl: String, accessToken: String, userId: String): List<String> {
    val connection = openAccountData(homeserverUrl, accessToken, userId, "GET")
    try {
        return when (val code = connection.responseCode) {
            HttpURLConnection.HTTP_OK -> {
                val json = JSONObject(connection.inputStream.bufferedReader(StandardCharsets.UTF_8).readText())
                val ids = json.optJSONArray(ROOM_IDS) ?: JSONArray()
                List(ids.length()) { ids.getString(it) }
            }
            HttpURLConnection.HTTP_NOT_FOUND -> emptyList()
            else -> throw IOException("Failed loading $HIDDEN_ROOMS_TYPE: HTTP $code")
        }
    } finally {
        connection.disconnect()
    }
}

/** Writes the whole set; true when the server accepted it (2xx), false on any failure. */
internal fun saveHiddenRoomIds(roomIds: Set<String>, homeserverUrl: String, accessToken: String, userId: String): Boolean {
    val connection = openAccountData(homeserverUrl, accessToken, userId, "PUT")
    return try {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = JSONObject().put(ROOM_IDS, JSONArray(roomIds.sorted())).toString()
        connection.outputStream.bufferedWriter(StandardCharsets.UTF_8).use { it.write(body) }
        connection.responseCode in 200..299
    } catch (e: IOException) {
        false
    } finally {
        connection.disconnect()
    }
}
