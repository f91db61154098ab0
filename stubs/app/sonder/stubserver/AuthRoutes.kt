/*
 * Stand-in for the Sonder auth API (auth.example, /api/v1/auth/…): login and registration by phone,
 * each confirmed by a one-time code that is written to the log in place of mail, and the check of that
 * code, which answers the account's tokens, the user and its Matrix session on this server. Each login is a new
 * device of the account with its own access token; a registration's is the account's first.
 */
package app.sonder.stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.UUID

private const val AUTH_CODE_TTL_MS = 10 * 60 * 1000L

fun StubServer.installAuth() {
    /** A login or registration waiting for its code; a registration also holds the new account's details. */
    class Pending(val phone: String, val code: String, val issuedAt: Long, val email: String?, val username: String?, val displayName: String?)

    val pending = mutableMapOf<String, Pending>()
    val prefix = "/api/v1/auth"

    fun error(status: Int, code: String) = json(status, """{"error":"$code"}""")
    fun body(call: StubServer.Call): JsonObject = Json.parseToJsonElement(call.body.ifBlank { "{}" }).jsonObject
    fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content
    fun newToken() = "syt_" + UUID.randomUUID().toString().replace("-", "")
    fun newDeviceId() = UUID.randomUUID().toString().replace("-", "").take(10).uppercase()

    /** Issues a 6-digit code under a new id and writes it to the log, as a real server would mail it. */
    fun issue(idKey: String, entry: (String) -> Pending, sentTo: String): StubServer.Answer {
        val id = UUID.randomUUID().toString()
        val p = entry((100000..999999).random().toString())
        pending[id] = p
        log("code ${p.code} for $idKey $id (phone ${p.phone}) sent to $sentTo")
        return json(200, buildJsonObject {
            put(idKey, id)
            put("message", "Код отправлен на $sentTo")
            put("code_length", 6)
            put("resend_available_in", 60)
        }.toString())
    }

    route("POST", "$prefix/login/initiate") { call ->
        val phone = body(call).text("phone") ?: return@route error(400, "AUTH_001")
        // An unknown phone gets no login id: the app goes on to registration.
        val user = users[phone] ?: return@route json(200, """{"message":"Номер не зарегистрирован"}""")
        issue("login_id", { code -> Pending(phone, code, System.currentTimeMillis(), null, null, null) }, user.email ?: phone)
    }

    route("POST", "$prefix/register/initiate") { call ->
        val b = body(call)
        val phone = b.text("phone")
        val email = b.text("email")?.trim()
        val username = b.text("sonder_id")
        if (phone == null || phone.filter { it.isDigit() }.length !in 10..15 || email == null || !email.contains("@") || username.isNullOrBlank()) {
            return@route error(400, "AUTH_001")
        }
        if (users.containsKey(phone)) return@route error(409, "AUTH_003")
        if (users.values.any { it.email == email }) return@route error(409, "AUTH_004")
        if (users.values.any { it.username == username }) return@route error(409, "AUTH_005")
        issue("registration_id", { code -> Pending(phone, code, System.currentTimeMillis(), email, username, b.text("display_name")) }, email)
    }

    route("POST", "$prefix/verify") { call ->
        val b = body(call)
        val id = b.text("login_id") ?: b.text("registration_id") ?: return@route error(400, "AUTH_001")
        val p = pending[id] ?: return@route error(400, "AUTH_002")
        if (System.currentTimeMillis() - p.issuedAt > AUTH_CODE_TTL_MS) {
            pending.remove(id)
            return@route error(400, "AUTH_006")
        }
        if (b.text("code") != p.code) return@route error(400, "AUTH_002")
        pending.remove(id)
        val user = if (p.username == null) {
            users[p.phone] ?: return@route error(400, "AUTH_002")
        } else {
            if (users.containsKey(p.phone)) return@route error(409, "AUTH_003")
            if (users.values.any { it.username == p.username }) return@route error(409, "AUTH_005")
            val serverName = baseUrl.substringAfter("://")
            register(
                StubServer.User(
                    phone = p.phone,
                    email = p.email,
                    username = p.username,
                    userId = "@${p.username}:$serverName",
                    accessToken = newToken(),
                    deviceId = newDeviceId(),
                )
            ).also { sonder.profileOf(it).displayName = p.displayName }
        }
        val device = if (p.username == null) signIn(user, newToken(), newDeviceId()) else matrix.devicesOf(user).getValue(user.deviceId)
        val profile = sonder.profileOf(user)
        json(200, buildJsonObject {
            put("access_token", device.accessToken)
            put("expires_in", 3600)
            put("user", buildJsonObject {
                put("id", profile.id)
                put("username", user.username)
                put("display_name", profile.displayName)
                put("phone", user.phone)
                put("email", user.email)
            })
            put("matrix", buildJsonObject {
                put("user_id", user.userId)
                put("access_token", device.accessToken)
                put("device_id", device.deviceId)
                put("homeserver_url", baseUrl)
            })
        }.toString())
    }
}
