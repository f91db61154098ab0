/*
 * Stand-in for the room calls of the app's own code: the Sonder API's room types look-up
 * (POST /api/v1/rooms/types) and the Matrix account data where the hidden rooms are kept
 * (GET/PUT /_matrix/client/v3/user/{userId}/account_data/{type}). Answers from what was stored.
 */
package app.sonder.stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.Collections
import java.util.WeakHashMap

/** What the room routes keep: each room's Sonder type, and account data by user id and type. */
class RoomStore {
    /** Room id -> Sonder type ("direct", "group" or "channel"), as the backend recorded it when the room was made. */
    val types = mutableMapOf<String, String>()
    val accountData = mutableMapOf<Pair<String, String>, JsonObject>()
}

private val roomStores: MutableMap<StubServer, RoomStore> = Collections.synchronizedMap(WeakHashMap())

val StubServer.rooms: RoomStore get() = roomStores.getOrPut(this) { RoomStore() }

fun StubServer.installRoomRoutes() {
    fun matrixError(status: Int, errcode: String) = json(status, buildJsonObject { put("errcode", errcode) }.toString())

    route("POST", "/api/v1/rooms/types") { call ->
        userOf(call) ?: return@route json(401, "{}")
        val roomIds = Json.parseToJsonElement(call.body).jsonObject["room_ids"]!!.jsonArray.map { it.jsonPrimitive.content }
        json(200, buildJsonObject {
            put("rooms", buildJsonObject {
                for (id in roomIds) {
                    val type = rooms.types[id] ?: continue
                    put(id, buildJsonObject { put("sonder_type", type); put("type_known", true) })
                }
            })
        }.toString())
    }

    val accountDataPath = "/_matrix/client/v3/user/([^/]+)/account_data/([^/]+)"
    route("GET", accountDataPath) { call ->
        val user = userOf(call) ?: return@route matrixError(401, "M_UNKNOWN_TOKEN")
        if (call.groups[0] != user.userId) return@route matrixError(403, "M_FORBIDDEN")
        val content = rooms.accountData[user.userId to call.groups[1]] ?: return@route matrixError(404, "M_NOT_FOUND")
        json(200, content.toString())
    }

    route("PUT", accountDataPath) { call ->
        val user = userOf(call) ?: return@route matrixError(401, "M_UNKNOWN_TOKEN")
        if (call.groups[0] != user.userId) return@route matrixError(403, "M_FORBIDDEN")
        rooms.accountData[user.userId to call.groups[1]] = Json.parseToJsonElement(call.body).jsonObject
        json(200, "{}")
    }
}
