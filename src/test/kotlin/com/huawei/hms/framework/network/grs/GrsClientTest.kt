/*
 * Checks that GrsClient, built from an app name and a service country, answers service URLs from
 * the route configuration bundled with the test application. It checks the synchronous single and
 * map lookups and the callback lookup.
 */
package com.huawei.hms.framework.network.grs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GrsClientTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only appName and serCountry are set, so the lookup depends on the country alone. The rest of
     * GrsBaseInfo keeps its defaults.
     */
    private fun client(country: String) = GrsClient(context, GrsBaseInfo().apply { appName = "sonder"; serCountry = country })

    @Test
    fun looksUpTheServiceUrlOfTheCountryInTheLocalRouteConfig() {
        assertEquals("https://push-ru.sonder.example", client("RU").synGetGrsUrl("com.sonder.push", "ROOT"))
        assertEquals("https://push.sonder.example", client("DE").synGetGrsUrl("com.sonder.push", "ROOT"))
        // The DE entry holds both keys, yet the RU lookup of BACKUP gives null. A key missing from
        // one country's entry is not filled from another's.
        assertEquals(setOf("ROOT", "BACKUP"), client("DE").synGetGrsUrls("com.sonder.push").keys)
        assertNull(client("RU").synGetGrsUrl("com.sonder.push", "BACKUP"))
    }

    @Test
    fun asyncLookUpAnswersTheUrlOrFailsWithMinusFive() {
        fun ask(key: String): Any {
            // Both callbacks complete one future, with the URL string or the Int code, so one Any
            // result carries either outcome. get waits at most ten seconds, then throws
            // TimeoutException.
            val result = CompletableFuture<Any>()
            client("RU").ayncGetGrsUrl("com.sonder.push", key, object : IQueryUrlCallBack {
                override fun onCallBackSuccess(url: String) { result.complete(url) }
                override fun onCallBackFail(code: Int) { result.complete(code) }
            })
            return result.get(10, TimeUnit.SECONDS)
        }
        assertEquals("https://push-ru.sonder.example", ask("ROOT"))
        // The key the RU entry lacks ends in onCallBackFail with -5, not in a URL.
        assertEquals(-5, ask("BACKUP"))
    }
}
