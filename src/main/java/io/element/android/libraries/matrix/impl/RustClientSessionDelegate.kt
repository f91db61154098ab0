package io.element.android.libraries.matrix.impl

import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import org.matrix.rustcomponents.sdk.ClientException
import org.matrix.rustcomponents.sdk.ClientSessionDelegate
import org.matrix.rustcomponents.sdk.Session

/**
 * Keeps the tokens the SDK refreshes in the session store, and gives the stored session back when
 * the SDK asks for it.
 */
class RustClientSessionDelegate(private val sessionStore: DatabaseSessionStore) : ClientSessionDelegate {
    override fun retrieveSessionFromKeychain(userId: String): Session {
        val data = sessionStore.getSession(userId) ?: throw ClientException.Generic("No session stored for $userId", null)
        return Session(data.accessToken, data.refreshToken, data.userId, data.deviceId, data.homeserverUrl)
    }

    override fun saveSessionInKeychain(session: Session) {
        val data = sessionStore.getSession(session.userId) ?: return
        sessionStore.updateData(data.copy(accessToken = session.accessToken, refreshToken = session.refreshToken))
    }
}
