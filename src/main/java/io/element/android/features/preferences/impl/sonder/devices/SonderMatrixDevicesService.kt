/*
 * Lists a user's sessions from the Matrix client API and deletes chosen ones through a separate
 * auth service. fetchDevices calls getDevices, which opens a request via openConnection, parses
 * the JSON reply into DeviceResponse rows and disconnects in a finally block; fetchDevices then
 * drops service sessions, builds display info and sorts. Deletion uses its own connection in
 * logoutDevicesViaAuthApi. The companion functions keep no state, and the instance only carries
 * the context and version name passed to make.
 */
package io.element.android.features.preferences.impl.sonder.devices

import android.content.Context
import app.sonder.SonderEndpoints
import io.element.android.libraries.core.meta.BuildMeta
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class SonderMatrixDevicesService(
    val context: Context,
    val buildMeta: BuildMeta,
) {
	
	/**
	 * Raw fields of one entry in the devices reply, null where the server sent nothing usable.
	 */
	data class DeviceResponse(
		val deviceId: String,
		val displayName: String?,
		val lastSeenIp: String?,
		val lastSeenTimestamp: Long?,
	)
	
	fun fetchDevices(
		homeserverUrl: String,
		accessToken: String,
		userId: String,
		currentDeviceId: String,
	): Result<List<SonderUserDevice>> {
		/**
		 * Any HTTP, network or JSON error thrown below becomes a failed Result instead of escaping
		 * to the caller.
		 */
		return runCatching {
			val devices = getDevices(homeserverUrl, accessToken)
				// Hide the backend's own service sessions
				.filter { it.deviceId != "sonder-admin-api" && it.deviceId != "sonder-auth" && !it.deviceId.startsWith("sonder-auth-") }
				.map { response ->
					val isCurrent = response.deviceId == currentDeviceId
					SonderUserDevice(
						id = response.deviceId,
						displayName = response.displayName,
						lastSeenIp = response.lastSeenIp,
						lastSeenAt = response.lastSeenTimestamp?.let { Date(it) },
						isCurrentDevice = isCurrent,
						displayInfo = make(
							response.displayName,
							response.deviceId,
							isCurrent,
							context,
							buildMeta.versionName,
						),
					)
				}
			// Puts the current device first, then orders the rest by form factor (phone, tablet, desktop, web, unknown).
			devices.sortedWith(compareByDescending<SonderUserDevice> { it.isCurrentDevice }.thenBy { it.displayInfo.formFactor })
		}
	}
	
	companion object {
        fun getDevices(
			homeserverUrl: String,
			accessToken: String,
		): List<DeviceResponse> {
			val endpoint = "/devices"
			val connection = openConnection(
				baseUrl = homeserverUrl,
				endpoint = endpoint,
				accessToken = accessToken,
				method = "GET"
			)
			
			return try {
				val responseCode = connection.responseCode
				if (responseCode != 200) {
					throw IllegalStateException("HTTP $responseCode")
				}
				
				val responseBody = connection.inputStream.bufferedReader().readText()
				val json = JSONObject(responseBody)
				// A reply without a devices array yields an empty list rather than an error.
				val devicesArray = json.optJSONArray("devices") ?: return emptyList()
				
				val devices = mutableListOf<DeviceResponse>()
				for (i in 0 until devicesArray.length()) {
					val deviceJson = devicesArray.getJSONObject(i)
					// device_id is required, because getString throws if it is absent and fails
					// the whole fetch. The isNull checks stop a JSON null from becoming the text
					// "null", and blank strings become null. optLong gives 0 when last_seen_ts is
					// missing, so 0 or less maps to null.
					devices.add(
						DeviceResponse(
							deviceId = deviceJson.getString("device_id"),
							displayName = deviceJson.optString("display_name").takeIf { !deviceJson.isNull("display_name") && it.isNotBlank() },
							lastSeenIp = deviceJson.optString("last_seen_ip").takeIf { !deviceJson.isNull("last_seen_ip") && it.isNotBlank() },
							lastSeenTimestamp = deviceJson.optLong("last_seen_ts").takeIf { it > 0 },
						)
					)
				}
				
				return devices
			} finally {
				connection.disconnect()
			}
		}
		
		fun logoutDevices(
			homeserverUrl: String,
			accessToken: String,
			currentDeviceId: String,
			deviceIds: List<String>,
		): Int {
			// Collapses any failure to 0, so callers only see how many devices were deleted.
			return logoutDevicesViaAuthApi(accessToken, currentDeviceId, deviceIds).getOrElse { 0 }
		}

	        fun logoutDevicesViaAuthApi(accessToken: String, currentDeviceId: String, deviceIds: List<String>): Result<Int> {
	            // Blank ids and the current device are dropped, so this session is never deleted.
	            // For ids ["A", "", "CUR"] with current "CUR" only ["A"] is sent, and an empty
	            // list returns 0 without any request.
	            val filtered = deviceIds.filter { it.isNotBlank() && it != currentDeviceId }
	            if (filtered.isEmpty()) return Result.success(0)

	            // The connection is built before the try, so a malformed endpoint URL throws here
	            // instead of becoming a failed Result.
	            val conn = (URL(SonderEndpoints.authApi + "/api/v1/devices/delete").openConnection() as HttpURLConnection).apply {
	                requestMethod = "POST"
	                setRequestProperty("Authorization", "Bearer $accessToken")
	                setRequestProperty("Content-Type", "application/json")
	                doOutput = true
	                doInput = true
	            }

	            return try {
	                val payload = JSONObject().put("devices", JSONArray(filtered)).toString()
	                conn.outputStream.use { it.write(payload.toByteArray(Charsets.UTF_8)) }

                val code = conn.responseCode
                if (code in 200..299) {
                    val text = conn.inputStream.bufferedReader().readText()
                    // If the reply has no deleted count, the number of ids sent is assumed.
                    val deleted = JSONObject(text).optInt("deleted", filtered.size)
	                    Result.success(deleted)
	                } else {
	                    // The error body, if any, is only logged, and the failure carries just the
	                    // status code.
	                    val text = conn.errorStream?.bufferedReader()?.readText().orEmpty()
	                    Timber.w("devices/delete failed: HTTP $code $text")
	                    Result.failure(IllegalStateException("HTTP $code"))
	                }
	            } catch (t: Throwable) {
	                Timber.e(t, "devices/delete request failed")
	                Result.failure(t)
	            } finally {
	                conn.disconnect()
	            }
        }
		
		fun openConnection(
			baseUrl: String,
			endpoint: String,
			accessToken: String,
			method: String,
		): HttpURLConnection {
			// All trailing slashes are trimmed, so joining the base with the client API path never
			// produces a double slash.
			val normalizedBase = baseUrl.trimEnd('/')
			val url = URL("$normalizedBase/_matrix/client/v3$endpoint")
			return (url.openConnection() as HttpURLConnection).apply {
				requestMethod = method
				setRequestProperty("Authorization", "Bearer $accessToken")
			}
		}
	}
}
