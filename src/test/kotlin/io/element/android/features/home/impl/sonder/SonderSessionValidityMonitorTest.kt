/*
 * Stores two sessions in a real DatabaseSessionStore, one with a normal token and one whose token
 * is a single space, and passes a client for each to validateSession. Afterwards the blank-token
 * session must be gone from the store and its client's coroutine scope cancelled, while the other
 * session stays. Each client gets its own scope, so only olga's cancellation is observed.
 */
package io.element.android.features.home.impl.sonder

import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SonderSessionValidityMonitorTest {
    @Test
    fun aBlankTokenLogsTheSessionOutWhileAValidOneStays() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData("@ivan:127.0.0.1", "DEVICEIVAN", "http://127.0.0.1:8008", "token-ivan", null, null))
        // The token " " is blank without being empty.
        store.addSession(SessionData("@olga:127.0.0.1", "DEVICEOLGA", "http://127.0.0.1:8008", " ", null, null))
        val scope = CoroutineScope(Job())
        val monitor = SonderSessionValidityMonitor(store, DefaultNetworkMonitor(context, scope))

        monitor.validateSession(RustMatrixClient("@ivan:127.0.0.1", CoroutineScope(Job()), store))
        val olgaScope = CoroutineScope(Job())
        // The scope is kept so the test can check that logging out cancelled the client's Job.
        monitor.validateSession(RustMatrixClient("@olga:127.0.0.1", olgaScope, store))

        assertNotNull(store.getSession("@ivan:127.0.0.1"))
        assertNull(store.getSession("@olga:127.0.0.1"))
        assertFalse(olgaScope.isActive)
    }
}
