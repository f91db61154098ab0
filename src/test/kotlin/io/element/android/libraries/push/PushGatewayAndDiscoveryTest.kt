/*
 * Covers the UnifiedPush discovery JSON model and the push gateway test request. Discovery is
 * checked in both directions: a missing field falls back to the constructor default, and a default
 * value is left out when encoding. The gateway test routes POST /_matrix/push/v1/notify on a local
 * stub server and records each request body. The server answers with a rejected list naming the
 * push key whenever the body contains BADKEY, so one route serves both the accepted and the
 * rejected case.
 */
package io.element.android.libraries.push

import app.sonder.stubserver.StubServerRule
import io.element.android.libraries.push.impl.pushgateway.PushGatewayNotifyRequest
import io.element.android.libraries.push.impl.pushgateway.`PushGatewayNotifyRequest$Params`
import io.element.android.libraries.pushproviders.unifiedpush.network.DiscoveryResponse
import io.element.android.libraries.pushproviders.unifiedpush.network.DiscoveryUnifiedPush
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushGatewayAndDiscoveryTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun discoveryJsonIsParsedAndDefaultsAreLeftOut() {
        val parsed = Json.decodeFromString(DiscoveryResponse.serializer(), """{"unifiedpush":{"gateway":"matrix"}}""")
        assertEquals("matrix", parsed.unifiedpush.gateway)
        // An empty object decodes to the all-default instance, so every field has a default.
        assertEquals(DiscoveryResponse(), Json.decodeFromString(DiscoveryResponse.serializer(), "{}"))
        // Encoding the default instance gives "{}", so default values are left out of the output.
        assertEquals("{}", Json.encodeToString(DiscoveryResponse.serializer(), DiscoveryResponse()))
        assertEquals("""{"unifiedpush":{"gateway":"matrix"}}""", Json.encodeToString(DiscoveryResponse.serializer(), DiscoveryResponse(DiscoveryUnifiedPush("matrix"))))
    }

    @Test
    fun gatewayTestRequestSendsTheFakeNotificationAndReportsARejectedKey() {
        val bodies = mutableListOf<String>()
        stub.server.route("POST", "/_matrix/push/v1/notify") { call ->
            bodies += call.body
            // The reply is 200 in both cases; rejection is signalled only through the rejected
            // array.
            stub.server.json(200, if ("BADKEY" in call.body) """{"rejected":["BADKEY"]}""" else """{"rejected":[]}""")
        }
        val url = stub.server.baseUrl + "/_matrix/push/v1/notify"
        // execute is a suspending call, so runBlocking waits for the request to finish.
        runBlocking { PushGatewayNotifyRequest().execute(`PushGatewayNotifyRequest$Params`(url, "app.sonder", "KEY1")) }
        // The body carries the fixed fake event id and room id, plus one device with the given app
        // id and push key; ${'$'} puts a literal dollar sign in the raw string.
        assertEquals(
            """{"notification":{"event_id":"${'$'}THIS_IS_A_FAKE_EVENT_ID","room_id":"!room:domain","devices":[{"app_id":"app.sonder","pushkey":"KEY1"}]}}""",
            bodies.single(),
        )
        // A 200 reply whose rejected list names the key must still surface as PusherRejected.
        assertThrows(PushGatewayNotifyRequest.PusherRejected::class.java) {
            runBlocking { PushGatewayNotifyRequest().execute(`PushGatewayNotifyRequest$Params`(url, "app.sonder", "BADKEY")) }
        }
    }
}
