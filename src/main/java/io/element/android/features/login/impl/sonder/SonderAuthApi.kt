package io.element.android.features.login.impl.sonder

import app.sonder.SonderEndpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.HttpURLConnection
import java.net.URL

/**
 * Client of the Sonder auth API (`/api/v1/auth/…` on [SonderEndpoints.authApi]): starts a login or a
 * registration, which sends a one-time code, and exchanges that code for the account's tokens and
 * Matrix session. Errors come back as [SonderApiException]: `{"error": code}` bodies as Api, other
 * failed statuses as Http, I/O failures as Network.
 *
 * R8 merged the DI graphs' assisted-factory holders into this class: they pass their delegate to the
 * one-argument constructor and read it back from [json]; the app's own client is built with `(0)`.
 */
class SonderAuthApi(@JvmField val json: Any) {
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this(Json { ignoreUnknownKeys = true })

    private val format: Json get() = json as Json

    suspend fun loginInitiate(phone: String): SonderAuthInitiateResponse =
        post("/auth/login/initiate", mapOf("phone" to phone)).let { format.decodeFromString(it) }

    suspend fun registerInitiate(phone: String, email: String, sonderId: String, displayName: String): SonderAuthInitiateResponse =
        post(
            "/auth/register/initiate",
            mapOf("phone" to phone, "email" to email, "sonder_id" to sonderId, "display_name" to displayName),
        ).let { format.decodeFromString(it) }

    internal suspend fun verify(flow: SonderAuthFlow, code: String): SonderMatrixAuthResponse {
        val id = when (flow) {
            is SonderAuthFlow.LoginOtp -> "login_id" to flow.loginId
            is SonderAuthFlow.RegisterOtp -> "registration_id" to flow.registrationId
        }
        return post("/auth/verify", mapOf(id, "code" to code)).let { format.decodeFromString(it) }
    }

    private suspend fun post(path: String, body: Map<String, String>): String = withContext(Dispatchers.IO) {
        val conn = URL("${SonderEndpoints.authApi}/api/v1$path").openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/json")
            conn.doOutput = true
            conn.outputStream.bufferedWriter().use { it.write(JsonObject(body.mapValues { JsonPrimitive(it.value) }).toString()) }
            val status = conn.responseCode
            val text = (if (status in 200..299) conn.inputStream else conn.errorStream)?.bufferedReader()?.readText().orEmpty()
            if (status !in 200..299) {
                val apiError = runCatching { format.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.content }.getOrNull()
                if (apiError != null) throw `SonderApiException$Api`(apiError)
                throw `SonderApiException$Http`(status)
            }
            text
        } catch (e: SonderApiException) {
            throw e
        } catch (e: Exception) {
            throw `SonderApiException$Network`(e)
        } finally {
            conn.disconnect()
        }
    }
}
