/*
 * Checks the presence the app publishes over the app's lifecycle. After alice signs in through
 * signInFromTheStart, the stub server must record her as online; after the activity is paused and
 * stopped, it must record her as offline. The local presence() helper renders and polls the
 * server's presence map up to 100 times, 50 ms apart, and returns null if no entry appears.
 */
package io.element.android.features.home.impl.sonder

import app.sonder.stubserver.StubServerRule
import io.element.android.features.signInFromTheStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SonderPresencePublisherTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun publishesOnlineInTheForegroundAndOfflineWhenTheAppLeavesIt() {
        val alice = stub.alice
        // Signed in after the activity has started, as a user signs in.
        val (activity, scene) = signInFromTheStart(stub, alice)
        fun presence(): String? {
            repeat(100) {
                scene.render()
                stub.server.matrix.presence[alice.userId]?.presence?.let { return it }
                Thread.sleep(50)
            }
            return null
        }
        assertEquals("online", presence())
        // Clearing the map means the next poll can only see a value written after the activity
        // leaves the foreground, not the earlier "online".
        stub.server.matrix.presence.clear()
        activity.pause().stop()
        assertEquals("offline", presence())
    }
}
