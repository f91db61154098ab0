package io.element.android.libraries.matrix.impl

import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** The Matrix client of one logged-in session: its user id and the scope its work runs in. */
class RustMatrixClient(
    @JvmField val sessionId: String,
    @JvmField val sessionCoroutineScope: CoroutineScope,
    /** Where the session is stored; the client that the session graph makes for a stored session has it. */
    private val sessionStore: DatabaseSessionStore? = null,
) {
    /**
     * Ends this session on the device: the stored session is removed, so the app starts signed out,
     * and the session's work is cancelled. There is no homeserver call whose error could be ignored.
     */
    fun logout(ignoreSdkError: Boolean) {
        sessionStore?.removeSession(sessionId)
        sessionCoroutineScope.cancel()
    }
}
