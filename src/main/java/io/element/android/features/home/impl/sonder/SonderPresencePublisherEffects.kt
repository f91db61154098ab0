package io.element.android.features.home.impl.sonder

import androidx.compose.runtime.State
import io.element.android.features.home.impl.sonder.contacts.MatrixUserPresence
import io.element.android.libraries.matrix.impl.RustMatrixClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration

/**
 * The heartbeat interval: the Java field holds a Duration's raw value (Kotlin's inline class as Java
 * sees it), boxed back into the Duration it was made from.
 */
private val heartbeatInterval: Duration = Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
    .invoke(null, SonderPresencePublisher.PRESENCE_HEARTBEAT_INTERVAL) as Duration

/** Publishes the session user's presence on the homeserver: the session must be stored. */
private suspend fun SonderPresencePublisher.publish(client: RustMatrixClient, presence: MatrixUserPresence) {
    val session = sessionStore.getSession(client.sessionId) ?: return
    withContext(Dispatchers.IO) {
        presenceService.setPresence(client.sessionId, presence, session.accessToken, session.homeserverUrl)
    }
}

/** First effect of [SonderPresencePublisher.Monitor]: online on coming to the foreground, offline on leaving it. */
fun presenceOnForegroundChange(
    publisher: SonderPresencePublisher,
    client: RustMatrixClient,
    foregroundState: State<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    publisher.publish(client, if (foregroundState.value) MatrixUserPresence.Online else MatrixUserPresence.Offline)
}

/** Second effect: while in the foreground, online again every heartbeat interval, so it doesn't lapse. */
fun presenceHeartbeat(
    publisher: SonderPresencePublisher,
    client: RustMatrixClient,
    foregroundState: State<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    while (foregroundState.value) {
        delay(heartbeatInterval)
        publisher.publish(client, MatrixUserPresence.Online)
    }
}
