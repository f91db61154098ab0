/*
 * Stand-in for the Matrix client-server calls the app's own code makes over HttpURLConnection
 * (presence, devices, room state) and the profile look-up of the SDK: answers from what earlier requests stored.
 */
package app.sonder.stubserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.put

/** What the Matrix routes keep: devices and presence per Matrix user id, room state by room, type and key. */
class MatrixStore {
    /** A device of a user; a sign-in's device holds the access token it was given. */
    class Device(val deviceId: String, var displayName: String?, var lastSeenTs: Long, val lastSeenIp: String = "127.0.0.1", val accessToken: String? = null)
    class Presence(val presence: String, val sinceTs: Long)

    val devices = mutableMapOf<String, MutableMap<String, Device>>()
    val presence = mutableMapOf<String, Presence>()
    val roomState = mutableMapOf<Triple<String, String, String>, JsonObject>()

    /** The user's devices, by device id. */
    fun devicesOf(user: StubServer.User): MutableMap<String, Device> = devices.getOrPut(user.userId) { mutableMapOf() }

    /** The user's device that [accessToken] was given to. */
    fun deviceOf(user: StubServer.User, accessToken: String?): Device? = devicesOf(user).values.firstOrNull { it.accessToken == accessToken }
}

private fun matrixError(server: StubServer, status: Int, errcode: String, error: String) =
    server.json(status, buildJsonObject { put("errcode", errcode); put("error", error) }.toString())

fun StubServer.installMatrixRoutes() {
    val prefix = "/_matrix/client/v3"

    /** Runs [block] for the caller's user, or answers 401 as a homeserver does for a missing or unknown token. */
    fun authed(call: StubServer.Call, block: (StubServer.User) -> StubServer.Answer): StubServer.Answer {
        if (call.bearer == null) return matrixError(this, 401, "M_MISSING_TOKEN", "Missing access token")
        val user = userOf(call) ?: return matrixError(this, 401, "M_UNKNOWN_TOKEN", "Unknown access token")
        matrix.deviceOf(user, call.bearer)?.lastSeenTs = System.currentTimeMillis()
        return block(user)
    }

    route("GET", "$prefix/presence/([^/]+)/status") { call ->
        authed(call) {
            val userId = call.groups[0]
            if (users.values.none { it.userId == userId }) return@authed matrixError(this, 404, "M_NOT_FOUND", "Unknown user")
            val p = matrix.presence[userId]
            json(200, buildJsonObject {
                put("presence", p?.presence ?: "offline")
                if (p != null) put("last_active_ago", System.currentTimeMillis() - p.sinceTs)
                put("currently_active", p?.presence == "online")
            }.toString())
        }
    }

    route("PUT", "$prefix/presence/([^/]+)/status") { call ->
        authed(call) { user ->
            if (call.groups[0] != user.userId) return@authed matrixError(this, 403, "M_FORBIDDEN", "Cannot set another user's presence")
            val presence = Json.parseToJsonElement(call.body).jsonObject["presence"]?.jsonPrimitive?.content
            if (presence !in setOf("online", "offline", "unavailable")) {
                return@authed matrixError(this, 400, "M_INVALID_PARAM", "Invalid presence state")
            }
            matrix.presence[user.userId] = MatrixStore.Presence(presence!!, System.currentTimeMillis())
            json(200, "{}")
        }
    }

    route("GET", "$prefix/devices") { call ->
        authed(call) { user ->
            json(200, buildJsonObject {
                put("devices", buildJsonArray {
                    for (d in matrix.devicesOf(user).values) add(buildJsonObject {
                        put("device_id", d.deviceId)
                        // Absent when no name was set, as the client-server spec says.
                        d.displayName?.let { put("display_name", it) }
                        put("last_seen_ip", d.lastSeenIp)
                        put("last_seen_ts", d.lastSeenTs)
                    })
                })
            }.toString())
        }
    }

    route("PUT", "$prefix/devices/([^/]+)") { call ->
        authed(call) { user ->
            val device = matrix.devicesOf(user)[call.groups[0]]
                ?: return@authed matrixError(this, 404, "M_NOT_FOUND", "Unknown device")
            Json.parseToJsonElement(call.body).jsonObject["display_name"]?.jsonPrimitive?.content?.let { device.displayName = it }
            json(200, "{}")
        }
    }

    // Profiles are public, as a homeserver's are by default: the display name the account registered or set.
    route("GET", "$prefix/profile/([^/]+)") { call ->
        val user = users.values.firstOrNull { it.userId == call.groups[0] } ?: return@route matrixError(this, 404, "M_NOT_FOUND", "Profile not found")
        json(200, buildJsonObject { sonder.profiles[user.userId]?.displayName?.let { put("displayname", it) } }.toString())
    }

    val statePath = "$prefix/rooms/([^/]+)/state/([^/]+)(?:/(.*))?"
    route("GET", statePath) { call ->
        authed(call) {
            val content = matrix.roomState[Triple(call.groups[0], call.groups[1], call.groups[2])]
                ?: return@authed matrixError(this, 404, "M_NOT_FOUND", "Event not found")
            json(200, content.toString())
        }
    }

    route("PUT", statePath) { call ->
        authed(call) { user ->
            val stateKey = call.groups[2]
            // A state key that is a user id may only be set by that user.
            if (stateKey.startsWith("@") && stateKey != user.userId) {
                return@authed matrixError(this, 403, "M_FORBIDDEN", "You cannot set this state key")
            }
            val content = Json.parseToJsonElement(call.body).jsonObject
            matrix.roomState[Triple(call.groups[0], call.groups[1], stateKey)] = content
            json(200, buildJsonObject { put("event_id", "$" + content.hashCode().toUInt().toString(16) + System.nanoTime()) }.toString())
        }
    }
}
