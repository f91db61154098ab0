/*
 * Calls the messenger REST API over HttpURLConnection with a bearer token. One call reads a user's
 * presence privacy, and three calls carry an e-mail change through its steps: initiate, verify the
 * current address, confirm the new one. Every call goes through the stateless companion request,
 * which builds the URL under /api/v1, writes an optional JSON body and passes the response object
 * to a parser. Error answers become Api exceptions when the body holds an "error" string and Http
 * exceptions otherwise, while other failures are wrapped as Network; the parsers fill absent
 * fields with defaults.
 */
package io.element.android.features.preferences.impl.sonder.profile

import app.sonder.SonderEndpoints
import dev.zacsweers.metro.Inject
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import io.element.android.libraries.preferences.api.store.SonderPresencePrivacy
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class SonderProfileApi @Inject constructor() {

    @Throws(SonderProfileException::class)
    fun fetchPresencePrivacy(token: String, mxUserId: String): SonderPresencePrivacy {
        // URLEncoder encodes for forms and turns spaces into "+", so "+" is replaced to get a
        // valid path segment: "@a b:c" becomes "%40a%20b%3Ac".
        val encoded = URLEncoder.encode(mxUserId, Charsets.UTF_8.name()).replace("+", "%20")
        val dto = request("GET", "/users/$encoded/presence-privacy", token, body = null, parse = ::parsePresencePrivacy)
        return SonderPresencePrivacy(
            lastSeenVisibility = dto.lastSeenVisibility,
            viewerIsContact = dto.viewerIsContact,
        )
    }

    /** E-mail change, step 1: a code goes to the current address (POST /profile/change-email/initiate). */
    fun initiateEmailChange(token: String, newEmail: String): SonderProfileChangeInitiateResponse =
        request("POST", "/profile/change-email/initiate", token, JSONObject().put("new_email", newEmail.lowercase()), ::parseChangeInitiate)

    /** Step 2: the current address's code; a code then goes to the new address under a new change id. */
    fun confirmCurrentEmail(token: String, changeId: String, code: String): SonderProfileChangeInitiateResponse =
        request("POST", "/profile/change-email/verify-current", token, JSONObject().put("change_id", changeId).put("code", code), ::parseChangeInitiate)

    /** Step 3: the new address's code; the server answers the updated profile. */
    fun confirmNewEmail(token: String, changeId: String, code: String): SonderProfile =
        request("POST", "/profile/change-email/confirm", token, JSONObject().put("change_id", changeId).put("code", code), ::parseProfile)

    // Callers elsewhere call it on the class (SonderProfileApi.request(...)): it keeps no state.
    companion object {
    // A null body means no output stream is opened, and parse runs only on a 2xx answer.
    fun <T> request(
        method: String,
        path: String,
        accessToken: String,
        body: JSONObject?,
        parse: (JSONObject) -> T,
    ): T {
        // path must start with "/": "/profile/change-email/confirm" becomes messengerApi followed
        // by "/api/v1/profile/change-email/confirm".
        val url = URL(SonderEndpoints.messengerApi + "/api/v1$path")
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Authorization", "Bearer $accessToken")
        conn.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            conn.doOutput = true
            // The body must be written before responseCode is read, because that read sends the
            // request; use closes the writer.
            conn.outputStream.bufferedWriter().use { it.write(body.toString()) }
        }
        return try {
            val code = conn.responseCode
            val text = if (code in 200..299) {
                conn.inputStream.bufferedReader().readText()
            } else {
                // errorStream can be null, which gives empty text and leads to the Http exception
                // with the status code.
                conn.errorStream?.bufferedReader()?.readText().orEmpty()
            }
            if (code !in 200..299) {
                // A body that is not JSON, or has no "error" string, gives null here.
                val apiError = runCatching { JSONObject(text).getString("error") }.getOrNull()
                if (apiError != null) {
                    throw `SonderProfileException$Api`(apiError)
                }
                throw `SonderProfileException$Http`(code)
            }
            // A blank 2xx body is parsed as an empty object, so the parser falls back to its
            // defaults.
            if (text.isBlank()) {
                parse(JSONObject())
            } else {
                parse(JSONObject(text))
            }
        } catch (e: SonderProfileException) {
            // SonderProfileException passes through unchanged; anything else, including a
            // JSONException thrown by parse, is wrapped as Network.
            throw e
        } catch (e: Exception) {
            throw `SonderProfileException$Network`(e)
        } finally {
            // Runs on success and on every exception, so each call releases its connection.
            conn.disconnect()
        }
    }
    }

    /**
     * A missing viewer_is_contact defaults to true here, unlike the false in the cache's fallback.
     */
    private fun parsePresencePrivacy(json: JSONObject): SonderPresencePrivacyDto =
        SonderPresencePrivacyDto(
            /* lastSeenVisibility = */ SonderLastSeenVisibility.fromStored(json.optString("last_seen_visibility")),
            /* viewerIsContact = */ json.optBoolean("viewer_is_contact", true),
        )

    fun parseProfile(json: JSONObject): SonderProfile {
        val settingsJson = json.optJSONObject("settings")
        // The isNull checks are needed because optString returns the text "null" for a JSON null;
        // such values, and blank ones, become null.
        return SonderProfile(
            id = json.optLong("id"),
            username = json.optString("username"),
            displayName = json.optString("display_name").takeIf { !json.isNull("display_name") && it.isNotBlank() },
            phone = json.optString("phone").takeIf { !json.isNull("phone") && it.isNotBlank() },
            email = json.optString("email").takeIf { !json.isNull("email") && it.isNotBlank() },
            matrixUserId = json.optString("matrix_user_id"),
            settings = if (settingsJson == null) {
                SonderSyncedUserSettings(
                    /* sharePresence = */ true,
                    /* lastSeenVisibility = */ SonderLastSeenVisibility.Everyone,
                    /* appAppearance = */ "system",
                    /* optimizeMediaUploads = */ true,
                    /* liveLocationMinDistanceM = */ 10,
                )
            } else {
                // The distance defaults to 10 and is clamped to 1..100, so 0 becomes 1 and 250
                // becomes 100.
                SonderSyncedUserSettings(
                    /* sharePresence = */ settingsJson.optBoolean("share_presence", true),
                    /* lastSeenVisibility = */ SonderLastSeenVisibility.fromStored(
                        settingsJson.optString("last_seen_visibility"),
                    ),
                    /* appAppearance = */ settingsJson.optString("app_appearance", "system").ifBlank { "system" },
                    /* optimizeMediaUploads = */ settingsJson.optBoolean("optimize_media_uploads", true),
                    /* liveLocationMinDistanceM = */ settingsJson
                        .optInt("live_location_min_distance_m", 10)
                        .coerceIn(1, 100),
                )
            },
        )
    }

    /**
     * change_id is required: if it is missing, getString throws, and request wraps that as
     * Network. A blank message becomes null.
     */
    fun parseChangeInitiate(json: JSONObject): SonderProfileChangeInitiateResponse =
        SonderProfileChangeInitiateResponse(
            changeId = json.getString("change_id"),
            message = json.optString("message").ifBlank { null },
        )
}
