package io.element.android.features.preferences.impl.sonder.profile

import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Keeps the per-user settings on the Sonder profile API in sync with their
 * local counterparts:
 *
 *   - session presence sharing
 *   - app last-seen visibility
 *   - session media upload optimisation
 *   - app live-location minimum distance
 *
 * Server values are pulled periodically while the app is in the foreground
 * and applied locally. Call [pushSharePresence] / [pushLastSeenVisibility] /
 * [pushOptimizeMedia] / [pushLiveLocationDistance] after every local change
 * so other devices converge.
 */
class SonderUserSettingsSync(
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
    private val profileApi: SonderProfileApi,
    private val appPreferencesStore: DefaultAppPreferencesStore,
    private val sessionPreferencesStore: DefaultSessionPreferencesStore,
    private val appForegroundStateService: DefaultAppForegroundStateService,
    scope: CoroutineScope,
) {
    /**
     * Last-applied `(sharePresence, lastSeenVisibilityApi, optimizeMediaUploads,
     * liveLocationMinDistanceM)` tuple as a string, or null if nothing has been
     * applied yet or the last push failed. Used to skip applying a payload that
     * changes nothing.
     */
    @Volatile
    private var lastAppliedFingerprint: String? = null

    /**
     * Number of user-driven push actions ([pushSharePresence] / [pushOptimizeMedia]
     * / [pushLastSeenVisibility] / [pushLiveLocationDistance]) currently in flight.
     * Server pulls bail out while this is non-zero so that a stale GET that started
     * before the toggle flipped can't re-apply the OLD server value over the user's
     * optimistic choice.
     */
    private val pendingPushes = AtomicInteger(0)

    /**
     * Polls on a modest cadence while the app is foreground. The first tick fires
     * the initial pull on cold start; subsequent ticks are no-ops while the app
     * is backgrounded.
     */
    init {
        scope.launch {
            while (true) {
                // Foreground state is checked on every tick. The first tick pulls right away, and
                // the loop runs until the scope is cancelled.
                if (appForegroundStateService.isInForeground.value) {
                    pullFromServer()
                }
                // At 3 s this makes up to 20 GETs per minute while in the foreground.
                delay(LIVE_SYNC_INTERVAL)
            }
        }
    }

    /**
     * Pull the latest settings from the server and apply them locally.
     * No-ops if there is no session or access token.
     */
    suspend fun pullFromServer() {
        // A user-driven push is in flight; its response will become the new
        // local state. Pulling now would GET stale-or-partially-updated server
        // state and could overwrite the user's latest choice. Wait until the
        // push finishes; the next live-sync tick will reconcile.
        if (pendingPushes.get() > 0) return
        // A missing session or token ends the pull without logging.
        val session = sessionStore.getSession(matrixClient.sessionId) ?: return
        val token = session.accessToken ?: return
        // runCatching is inline, so the returns inside the block exit pullFromServer.
        runCatching {
            val profile = SonderProfileApi.request(
                method = "GET",
                path = "/profile",
                accessToken = token,
                body = null,
                parse = profileApi::parseProfile,
            )
            // Race-check again *after* the network round-trip: a push may have
            // started while we were waiting on the GET.
            if (pendingPushes.get() > 0) return
            // Even after the in-flight gate: if the local fingerprint has
            // diverged from what we last applied, the user toggled something
            // we haven't pushed to the server yet. Drop this stale server
            // payload instead of clobbering the local change — the push (or
            // a fresh tick after the push completes) will reconcile.
            val lastApplied = lastAppliedFingerprint
            // A null fingerprint means nothing has been applied yet or the last push failed, so
            // the server payload is applied without comparing it to local values.
            if (lastApplied != null && localFingerprint() != lastApplied) return
            applyLocally(profile.settings)
        }.onFailure { Timber.w(it, "Failed to pull user settings from profile") }
    }

    /** Fingerprint of the locally stored synced values, in the same format as [applyLocally] uses. */
    private suspend fun localFingerprint(): String {
        // Unset share-presence and compress-images preferences read as true here.
        val sharePresence = sessionPreferencesStore.get(sessionPreferencesStore.sharePresenceKey) { true }.first()
        val visibility = appPreferencesStore.getLastSeenVisibility().first()
        val optimize = sessionPreferencesStore.get(sessionPreferencesStore.compressImages) { true }.first()
        val minDistance = appPreferencesStore.getLiveLocationMinimumDistanceInMetersApi().first()
        return "$sharePresence|${visibility.apiValue}|$optimize|$minDistance"
    }

    /** Set local pref + push user-friendly visibility string. */
    suspend fun pushLastSeenVisibility(visibility: SonderLastSeenVisibility) {
        // The counter is raised before the local write so that a pull already in flight sees it
        // and discards its GET result.
        pendingPushes.incrementAndGet()
        try {
            appPreferencesStore.setLastSeenVisibility(visibility)
            // The local preference is written before the PATCH. If the push fails, the local value
            // stays and the fingerprint is cleared, so the next pull applies the server value over
            // it.
            pushPartialUnlocked { it.put("lastSeenVisibility", visibility.apiValue) }
        } finally {
            // Decrementing in finally keeps the counter balanced even if the write or push throws,
            // so pulls are not blocked for good.
            pendingPushes.decrementAndGet()
        }
    }

    /** Same as [pushLastSeenVisibility] for the session-level share-presence flag. */
    suspend fun pushSharePresence(enabled: Boolean) {
        pendingPushes.incrementAndGet()
        try {
            sessionPreferencesStore.setSharePresence(enabled)
            pushPartialUnlocked { it.put("sharePresence", enabled) }
        } finally {
            pendingPushes.decrementAndGet()
        }
    }

    /** Same as [pushLastSeenVisibility] for the session-level optimize-media-uploads flag. */
    suspend fun pushOptimizeMedia(enabled: Boolean) {
        pendingPushes.incrementAndGet()
        try {
            sessionPreferencesStore.update(sessionPreferencesStore.compressImages, enabled)
            pushPartialUnlocked { it.put("optimizeMediaUploads", enabled) }
        } finally {
            pendingPushes.decrementAndGet()
        }
    }

    /** Same as [pushLastSeenVisibility] for the live-location minimum distance. */
    suspend fun pushLiveLocationDistance(meters: Int) {
        pendingPushes.incrementAndGet()
        try {
            appPreferencesStore.setLiveLocationMinimumDistanceInMetersUpdate(meters)
            pushPartialUnlocked { it.put("liveLocationMinDistanceM", meters) }
        } finally {
            pendingPushes.decrementAndGet()
        }
    }

    /**
     * Without a session or token this returns silently, and the local change stays unpushed.
     */
    private suspend fun pushPartialUnlocked(buildSettings: (JSONObject) -> Unit) {
        val session = sessionStore.getSession(matrixClient.sessionId) ?: return
        val token = session.accessToken ?: return
        val settingsJson = JSONObject().also(buildSettings)
        // A builder that adds no keys sends no request.
        if (settingsJson.length() == 0) return
        val body = JSONObject().put("settings", settingsJson)
        runCatching {
            val profile = SonderProfileApi.request(
                method = "PATCH",
                path = "/profile",
                accessToken = token,
                body = body,
                parse = profileApi::parseProfile,
            )
            // The server response becomes both the local state and the fingerprint that later
            // pulls compare against.
            applyLocally(profile.settings)
        }.onFailure {
            Timber.w(it, "Failed to push user settings")
            // Reset the fingerprint so the next pull reconciles unconditionally.
            lastAppliedFingerprint = null
        }
    }

    private suspend fun applyLocally(settings: SonderSyncedUserSettings) {
        // The format must stay identical to localFingerprint(), or the divergence check in
        // pullFromServer drops every pull. For example, sharePresence true, optimize false and 50
        // m give "true|<visibility apiValue>|false|50".
        val fingerprint = "${settings.sharePresence}|${settings.lastSeenVisibility.apiValue}|${settings.optimizeMediaUploads}|${settings.liveLocationMinDistanceM}"
        if (fingerprint == lastAppliedFingerprint) return
        // The fingerprint is recorded before the preference writes, so an identical payload
        // arriving later is skipped.
        lastAppliedFingerprint = fingerprint
        sessionPreferencesStore.setSharePresence(settings.sharePresence)
        appPreferencesStore.setLastSeenVisibility(settings.lastSeenVisibility)
        sessionPreferencesStore.update(sessionPreferencesStore.compressImages, settings.optimizeMediaUploads)
        appPreferencesStore.setLiveLocationMinimumDistanceInMetersUpdate(settings.liveLocationMinDistanceM)
    }

    companion object {
        /** Live-sync cadence while foreground. */
        private val LIVE_SYNC_INTERVAL = 3.toDuration(DurationUnit.SECONDS)
    }
}
