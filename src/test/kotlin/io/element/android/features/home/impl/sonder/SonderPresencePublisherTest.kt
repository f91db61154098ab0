package io.element.android.features.home.impl.sonder

import android.app.Activity
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import app.sonder.stubserver.StubServerRule
import io.element.android.features.home.impl.sonder.contacts.SonderMatrixPresenceService
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SonderPresencePublisherTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun publishesOnlineInTheForegroundAndOfflineWhenTheAppLeavesIt() {
        val context = RuntimeEnvironment.getApplication()
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        val foreground = DefaultAppForegroundStateService(context)
        val publisher = SonderPresencePublisher(store, SonderMatrixPresenceService(), foreground)
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        val scene = ImageComposeScene(10, 10) {
            publisher.Monitor(RustMatrixClient(alice.userId, MainScope()), currentComposer as GapComposer, 0)
        }
        fun presence(): String? {
            repeat(100) {
                scene.render()
                stub.server.matrix.presence[alice.userId]?.presence?.let { return it }
                Thread.sleep(50)
            }
            return null
        }
        assertEquals("online", presence())
        stub.server.matrix.presence.clear()
        activity.pause().stop()
        assertEquals("offline", presence())
        scene.close()
    }
}
