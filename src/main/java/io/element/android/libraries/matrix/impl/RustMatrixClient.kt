package io.element.android.libraries.matrix.impl

import io.element.android.libraries.matrix.impl.notificationsettings.RustNotificationSettingsService
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.Session

/** The Matrix client of one logged-in session: its user id and the scope its work runs in. */
class RustMatrixClient(
    @JvmField val sessionId: String,
    @JvmField val sessionCoroutineScope: CoroutineScope,
    /** Where the session is stored; the client that the session graph makes for a stored session has it. */
    val sessionStore: DatabaseSessionStore? = null,
) {
    /** The client's room list and notification settings services, one each for the session. */
    val roomListService by lazy { RustRoomListService(this) }
    val notificationSettingsService by lazy { RustNotificationSettingsService(this) }

    /** The stored session as it was when this client was made. */
    private val session = sessionStore?.getSession(sessionId)

    /** The SDK client of the stored session, its session restored on first use. */
    val client: Client by lazy {
        val session = session!!
        runBlocking {
            (ClientBuilder().homeserverUrl(session.homeserverUrl).build() as Client).also {
                it.restoreSession(Session(session.accessToken, session.refreshToken, session.userId, session.deviceId, session.homeserverUrl))
            }
        }
    }

    /**
     * Ends this session on the device: the stored session is removed, so the app starts signed out,
     * and the session's work is cancelled. There is no homeserver call whose error could be ignored.
     */
    fun logout(ignoreSdkError: Boolean) {
        sessionStore?.removeSession(sessionId)
        sessionCoroutineScope.cancel()
    }
}
