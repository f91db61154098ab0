package io.element.android.libraries.push.impl.pushgateway

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.URL

/**
 * The push test's request to a push gateway (Matrix Push Gateway API, `POST /_matrix/push/v1/notify`):
 * a notification for a fake event, sent to the one device given by [`PushGatewayNotifyRequest$Params`].
 */
class PushGatewayNotifyRequest {
    /** The gateway answered, but named the push key among the rejected ones. */
    class PusherRejected : Exception("The push gateway rejected the push key")

    @Serializable
    data class Device(@SerialName("app_id") val appId: String, @SerialName("pushkey") val pushKey: String)

    @Serializable
    data class Notification(
        @SerialName("event_id") val eventId: String,
        @SerialName("room_id") val roomId: String,
        val devices: List<Device>,
    )

    @Serializable
    data class Body(val notification: Notification)

    @Serializable
    data class Response(val rejected: List<String> = emptyList())

    suspend fun execute(params: `PushGatewayNotifyRequest$Params`) = withContext(Dispatchers.IO) {
        val connection = URL(params.url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body(params).encodeToByteArray()) }
            val text = connection.inputStream.use { it.readBytes().decodeToString() }
            val response = json.decodeFromString(Response.serializer(), text)
            if (params.pushKey in response.rejected) throw PusherRejected()
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The event and room are fixed fake ids, as the params' toString shows them. */
        fun body(params: `PushGatewayNotifyRequest$Params`): String = json.encodeToString(
            Body.serializer(),
            Body(Notification("\$THIS_IS_A_FAKE_EVENT_ID", "!room:domain", listOf(Device(params.appId, params.pushKey)))),
        )
    }
}
