/*
 * Stand-in for the Sonder API the app's own code calls: contacts matching (sonder.example), profile,
 * settings, presence privacy, e-mail/phone change and deactivation (messenger.example), and device
 * logout (auth.example). Codes that a real server would send by mail or SMS are written to the log.
 */
package app.sonder.stubserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.UUID

/** What the Sonder routes keep per user, beyond the shared users store. */
class SonderStore {
    class Profile(val id: Long) {
        var displayName: String? = null
        val settings = mutableMapOf<String, JsonPrimitive>(
            "share_presence" to JsonPrimitive(true),
            "last_seen_visibility" to JsonPrimitive("everyone"),
            "app_appearance" to JsonPrimitive("system"),
            "optimize_media_uploads" to JsonPrimitive(true),
            "live_location_min_distance_m" to JsonPrimitive(10),
        )
    }

    /** A pending e-mail, phone or deactivation step: the code it sent and what it will do. */
    class Change(val id: String, val userId: String, val step: String, val value: String?, val code: String, val issuedAt: Long)

    val profiles = mutableMapOf<String, Profile>()
    /** Matrix user id -> Matrix user ids found in that user's phone book by contact matching. */
    val contactsOf = mutableMapOf<String, MutableSet<String>>()
    val changes = mutableMapOf<String, Change>()

    fun profileOf(user: StubServer.User) = profiles.getOrPut(user.userId) { Profile(profiles.size + 1L) }
}

private const val CODE_TTL_MS = 10 * 60 * 1000L

private fun digits(phone: String) = phone.filter { it.isDigit() }

fun StubServer.installSonderRoutes() {
    fun error(status: Int, code: String) = json(status, """{"error":"$code"}""")

    /** Runs [block] for the caller's user, or answers 401 for a missing or unknown token. */
    fun authed(call: StubServer.Call, block: (StubServer.User) -> StubServer.Answer): StubServer.Answer {
        val user = userOf(call) ?: return json(401, "{}")
        return block(user)
    }

    fun body(call: StubServer.Call): JsonObject = Json.parseToJsonElement(call.body.ifBlank { "{}" }).jsonObject
    fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content

    fun profileJson(user: StubServer.User): String {
        val profile = sonder.profileOf(user)
        return buildJsonObject {
            put("id", profile.id)
            put("username", user.username)
            put("display_name", profile.displayName)
            put("phone", user.phone)
            put("email", user.email)
            put("matrix_user_id", user.userId)
            put("settings", JsonObject(profile.settings))
        }.toString()
    }

    /** Issues a 6-digit code for a new step and writes it to the log in place of mail or SMS. */
    fun issue(user: StubServer.User, step: String, value: String?, sentTo: String): StubServer.Answer {
        val change = SonderStore.Change(UUID.randomUUID().toString(), user.userId, step, value, (100000..999999).random().toString(), System.currentTimeMillis())
        sonder.changes[change.id] = change
        log("code ${change.code} for $step of ${user.userId} sent to $sentTo")
        return json(200, buildJsonObject { put("change_id", change.id); put("message", "Код отправлен на $sentTo") }.toString())
    }

    /** The pending change the body names, checked against the caller, the expected step and its code. */
    fun take(call: StubServer.Call, user: StubServer.User, step: String, block: (SonderStore.Change) -> StubServer.Answer): StubServer.Answer {
        val b = body(call)
        val change = sonder.changes[b.text("change_id")]
        if (change == null || change.userId != user.userId || change.step != step) return error(400, "PROFILE_002")
        if (System.currentTimeMillis() - change.issuedAt > CODE_TTL_MS) return error(400, "AUTH_006")
        if (b.text("code") != change.code) return error(400, "AUTH_002")
        sonder.changes.remove(change.id)
        return block(change)
    }

    route("POST", "/api/v1/contacts/match-phones") { call ->
        authed(call) { user ->
            val phones = body(call)["phones"]?.jsonArray?.map { it.jsonPrimitive.content } ?: return@authed error(400, "invalid_json")
            // The server takes at most 500 numbers a request.
            if (phones.size > 500) return@authed error(413, "too_many_phones")
            val byDigits = users.values.filter { it.userId != user.userId }.associateBy { digits(it.phone) }
            val found = phones.mapNotNull { phone -> byDigits[digits(phone)]?.let { phone to it } }
            sonder.contactsOf.getOrPut(user.userId) { mutableSetOf() } += found.map { it.second.userId }
            json(200, buildJsonObject {
                put("matches", buildJsonArray {
                    for ((phone, match) in found) add(buildJsonObject {
                        put("user_id", sonder.profileOf(match).id)
                        put("matrix_user_id", match.userId)
                        put("username", match.username)
                        put("display_name", sonder.profileOf(match).displayName)
                        put("phone", phone)
                    })
                })
                put("not_found", buildJsonArray { phones.filter { p -> found.none { it.first == p } }.forEach { add(JsonPrimitive(it)) } })
            }.toString())
        }
    }

    route("GET", "/api/v1/users/([^/]+)/presence-privacy") { call ->
        authed(call) { viewer ->
            val peer = users.values.firstOrNull { it.userId == call.groups[0] } ?: return@authed error(404, "PROFILE_001")
            json(200, buildJsonObject {
                put("last_seen_visibility", sonder.profileOf(peer).settings.getValue("last_seen_visibility"))
                put("viewer_is_contact", viewer.userId in sonder.contactsOf[peer.userId].orEmpty())
            }.toString())
        }
    }

    route("GET", "/api/v1/profile") { call -> authed(call) { json(200, profileJson(it)) } }

    route("PATCH", "/api/v1/profile") { call ->
        authed(call) { user ->
            val b = body(call)
            val profile = sonder.profileOf(user)
            b.text("display_name")?.let { profile.displayName = it }
            // Settings keys come snake_case or camelCase; they are kept snake_case, as the profile sends them.
            b["settings"]?.jsonObject?.forEach { (key, value) ->
                val snake = key.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }
                if (snake in profile.settings) profile.settings[snake] = value.jsonPrimitive
            }
            json(200, profileJson(user))
        }
    }

    route("POST", "/api/v1/profile/change-email/initiate") { call ->
        authed(call) { user ->
            val newEmail = body(call).text("new_email")?.trim()?.lowercase()
            if (newEmail == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(newEmail)) return@authed error(400, "AUTH_001")
            if (users.values.any { it.email == newEmail && it !== user }) return@authed error(409, "AUTH_004")
            // With no current address there is nothing to verify first: the code goes to the new one.
            val current = user.email
            if (current == null) issue(user, "confirm-email", newEmail, newEmail) else issue(user, "verify-current-email", newEmail, current)
        }
    }

    route("POST", "/api/v1/profile/change-email/verify-current") { call ->
        authed(call) { user -> take(call, user, "verify-current-email") { issue(user, "confirm-email", it.value, it.value!!) } }
    }

    route("POST", "/api/v1/profile/change-email/confirm") { call ->
        authed(call) { user ->
            take(call, user, "confirm-email") {
                user.email = it.value
                json(200, profileJson(user))
            }
        }
    }

    route("POST", "/api/v1/profile/change-phone/initiate") { call ->
        authed(call) { user ->
            val newPhone = body(call).text("new_phone")?.trim()
            if (newPhone == null || digits(newPhone).length !in 10..15) return@authed error(400, "AUTH_001")
            if (users.values.any { digits(it.phone) == digits(newPhone) && it !== user }) return@authed error(409, "AUTH_003")
            issue(user, "confirm-phone", newPhone, user.email ?: newPhone)
        }
    }

    route("POST", "/api/v1/profile/change-phone/confirm") { call ->
        authed(call) { user ->
            take(call, user, "confirm-phone") {
                val moved = StubServer.User(it.value!!, user.email, user.username, user.userId, user.accessToken, user.deviceId)
                users.remove(user.phone)
                tokens.entries.filter { e -> e.value === user }.forEach { e -> tokens[e.key] = moved }
                users[moved.phone] = moved
                json(200, profileJson(moved))
            }
        }
    }

    route("POST", "/api/v1/profile/deactivate/initiate") { call ->
        authed(call) { user ->
            val erase = body(call)["erase_data"]?.jsonPrimitive?.booleanOrNull ?: false
            issue(user, "deactivate", erase.toString(), user.email ?: user.phone)
        }
    }

    route("POST", "/api/v1/profile/deactivate/confirm") { call ->
        authed(call) { user ->
            take(call, user, "deactivate") {
                users.remove(user.phone)
                tokens.values.removeAll { u -> u.userId == user.userId }
                matrix.devices.remove(user.userId)
                matrix.presence.remove(user.userId)
                if (it.value == "true") sonder.profiles.remove(user.userId)
                log("deactivated ${user.userId}")
                json(200, "{}")
            }
        }
    }

    route("POST", "/api/v1/devices/delete") { call ->
        authed(call) { user ->
            val ids = body(call)["devices"]?.jsonArray?.map { it.jsonPrimitive.content } ?: return@authed error(400, "invalid_json")
            val devices = matrix.devicesOf(user)
            val current = matrix.deviceOf(user, call.bearer)?.deviceId
            // A logged-out device's access token is no longer valid.
            val deleted = ids.count { it != current && devices.remove(it)?.also { d -> d.accessToken?.let { t -> tokens.remove(t) } } != null }
            json(200, """{"deleted":$deleted}""")
        }
    }
}
