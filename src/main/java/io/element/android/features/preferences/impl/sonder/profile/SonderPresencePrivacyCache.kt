/*
 * Caches each user's presence-privacy answer for five seconds in a concurrent map keyed by Matrix
 * user id. On a miss or a stale entry, it takes the access token of the current session, fetches
 * the answer through the profile API on the IO dispatcher and stores it. If there is no token, or
 * the fetch fails with anything but cancellation, it returns a default of Everyone with
 * viewerIsContact false, and that default is never cached.
 */
package io.element.android.features.preferences.impl.sonder.profile

import dev.zacsweers.metro.Inject
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import io.element.android.libraries.preferences.api.store.SonderPresencePrivacy
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Короткий кэш `GET /users/{mx_id}/presence-privacy`.
 */
class SonderPresencePrivacyCache @Inject constructor(
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
    private val profileApi: SonderProfileApi,
) {
    private data class Entry(
        val privacy: SonderPresencePrivacy,
        val loadedAtMs: Long,
    )

    /**
     * Two concurrent misses for the same id both fetch, and the later write wins.
     */
    private val cache = ConcurrentHashMap<String, Entry>()

    suspend fun get(mxUserId: String): SonderPresencePrivacy {
        val now = System.currentTimeMillis()
        /**
         * An entry counts as fresh only while its age is strictly below the TTL: loaded at 1000
         * and read at 6000 gives an age of 5000, which is not below 5000, so it is fetched again.
         */
        cache[mxUserId]?.let { entry ->
            if (now - entry.loadedAtMs < TTL_MS) return entry.privacy
        }

        val sessionId = matrixClient.sessionId
        val session = sessionStore.getSession(sessionId)
        val token = session?.accessToken
        if (token == null) {
            return SonderPresencePrivacy(
                lastSeenVisibility = SonderLastSeenVisibility.Everyone,
                viewerIsContact = false,
            )
        }

        return try {
            val fresh = withContext(Dispatchers.IO) { profileApi.fetchPresencePrivacy(token, mxUserId) }
            // loadedAtMs is the time taken before the request, so the network time counts against
            // the five seconds.
            cache[mxUserId] = Entry(privacy = fresh, loadedAtMs = now)
            fresh
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into the
            // default answer.
            throw e
        } catch (_: Throwable) {
            SonderPresencePrivacy(
                lastSeenVisibility = SonderLastSeenVisibility.Everyone,
                viewerIsContact = false,
            )
        }
    }

    companion object {
        private const val TTL_MS = 5_000L
    }
}
