package io.element.android.appnav.di

import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

/** Keeps one Matrix client per stored session, restored from the session store on first use. */
class MatrixSessionCache(
    private val sessionStore: DatabaseSessionStore,
    private val appCoroutineScope: CoroutineScope,
) {
    private val clients = HashMap<String, RustMatrixClient>()

    /** The client of a stored session, or null when the store has no such session. */
    fun getOrRestore(sessionId: String): RustMatrixClient? = synchronized(clients) {
        clients[sessionId] ?: sessionStore.getSession(sessionId)?.let {
            RustMatrixClient(sessionId, appCoroutineScope + SupervisorJob(), sessionStore).also { client -> clients[sessionId] = client }
        }
    }

    fun remove(sessionId: String) {
        synchronized(clients) { clients.remove(sessionId) }
    }
}
