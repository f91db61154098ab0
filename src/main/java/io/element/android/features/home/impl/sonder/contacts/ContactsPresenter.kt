/*
 * Builds the contacts screen state. When READ_CONTACTS is granted, it reads phone contacts and
 * matches them to Matrix users through a service, then adds presence and privacy details and
 * exposes a list filtered by the search query. UI events go into handleEvent, which calls
 * syncIfNeeded. That cancels the previous sync job, waits for it to end and then runs performSync,
 * where a flag guarded by a mutex stops overlapping runs. Sync results are written both to Compose
 * state and to sessionCache, so a new composition starts from the cached list and its last-sync
 * time.
 */
package io.element.android.features.home.impl.sonder.contacts

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import dev.zacsweers.metro.Inject
import io.element.android.features.preferences.impl.sonder.profile.SonderPresencePrivacyCache
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.permissions.api.PermissionsEvents
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContactsPresenter @Inject constructor(
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
    private val phoneContactsReader: PhoneContactsReader,
    private val contactsMatchService: SonderContactsMatchService,
    private val presenceService: SonderMatrixPresenceService,
    private val presencePrivacyCache: SonderPresencePrivacyCache,
    private val sessionCache: SonderContactsSessionCache,
    private val contactDirectory: SonderContactDirectory,
    private val permissionsPresenterFactory: DefaultPermissionsPresenter.Factory,
) : Presenter<ContactsState> {

    /**
     * At most one presence refresh runs at a time, because startPresenceRefresh cancels this job
     * before replacing it; hiding the screen cancels it too.
     */
    private var presenceRefreshJob: Job? = null
    /**
     * Set only by the ScreenVisible and ScreenHidden events. It starts false, so no sync or
     * presence refresh begins until the screen reports itself visible.
     */
    private var isScreenVisible: Boolean = false
    /**
     * Read and written under syncMutex. While it is true, performSync returns at once, so a second
     * call cannot run in parallel with one already in progress.
     */
    private var isSyncInFlight: Boolean = false
    private val syncMutex = Mutex()

    @Composable
    override fun present(): ContactsState {
        val coroutineScope = rememberCoroutineScope()
        val permissionsState = permissionsPresenterFactory.create(Manifest.permission.READ_CONTACTS).present()
        // Starts in Contacts when the session cache already holds contacts, so returning to the
        // screen shows the cached list instead of a loading state.
        var contentMode by remember {
            mutableStateOf(
                if (sessionCache.allContacts.isNotEmpty()) ContactsContentMode.Contacts else ContactsContentMode.Loading,
            )
        }
        var allContacts by remember { mutableStateOf(sessionCache.allContacts) }
        // The state exposes displayedContacts; allContacts is the unfiltered source that
        // applySearchFilter derives it from.
        var displayedContacts by remember { mutableStateOf(sessionCache.allContacts.toImmutableList()) }
        var searchQuery by remember { mutableStateOf("") }
        var errorMessage by remember { mutableStateOf<String?>(null) }
        var openUserProfileTarget by remember { mutableStateOf<String?>(null) }
        var syncJob by remember { mutableStateOf<Job?>(null) }

        // Adds presence and privacy details to each contact, then sorts the list.
        suspend fun applyPresenceToContacts(
            items: List<SonderContactListItem>,
            accessToken: String,
            homeserverUrl: String,
        ): List<SonderContactListItem> {
            // The batch blocks on the network, so it runs on the IO dispatcher whoever launched it.
            val presenceByUserId = withContext(Dispatchers.IO) { presenceService.presenceBatch(items.map { it.matrixUserId }, accessToken, homeserverUrl) }
            return SonderContactListItem.sorted(
                items.map { item ->
                    val status = presenceByUserId[item.matrixUserId]
                    val privacy = presencePrivacyCache.get(item.matrixUserId)
                    // When the batch has no entry for a user, the item keeps its existing presence
                    // and lastActiveAt instead of having them cleared, while the privacy fields
                    // are still replaced from the cache.
                    val withPresence = if (status != null) {
                        item.copy(presence = status.presence, lastActiveAt = status.lastActiveAt)
                    } else {
                        item
                    }
                    withPresence.copy(peerLastSeenVisibility = privacy.lastSeenVisibility, viewerIsContactOfPeer = privacy.viewerIsContact)
                },
            )
        }

        // Must be called after either allContacts or searchQuery changes, because
        // displayedContacts is not derived automatically. A contact matches on a case-insensitive
        // substring of its phone book name, display name or username, or on digits alone. For
        // example, the query "+1 (555) 12" gives "155512", which is found in the phone "+1 555 123
        // 4567" (digits "15551234567"). A query with no digits skips the phone check.
        fun applySearchFilter() {
            val query = searchQuery.trim()
            displayedContacts = if (query.isEmpty()) {
                allContacts.toImmutableList()
            } else {
                allContacts.filter { item ->
                    val queryDigits = query.filter { char -> char.isDigit() }
                    item.phoneBookName.contains(query, ignoreCase = true) ||
                        item.displayName.contains(query, ignoreCase = true) ||
                        item.username.contains(query, ignoreCase = true) ||
                        (queryDigits.isNotEmpty() && item.phone.filter { char -> char.isDigit() }.contains(queryDigits))
                }.toImmutableList()
            }
        }

        // Does nothing while the screen is hidden. Otherwise it reruns presence on the current
        // allContacts and reapplies the filter, so the displayed list picks up the new presence
        // and sort order.
        fun startPresenceRefresh(accessToken: String, homeserverUrl: String) {
            if (!isScreenVisible) return
            presenceRefreshJob?.cancel()
            presenceRefreshJob = null
            presenceRefreshJob = coroutineScope.launch {
                val refreshed = applyPresenceToContacts(allContacts, accessToken, homeserverUrl)
                allContacts = refreshed
                applySearchFilter()
            }
        }

        // A full read-and-match runs when forced, when nothing is loaded yet, or when the last
        // full sync is stale. In any other case, presence is refreshed only if the contact list is
        // already showing.
        suspend fun performSync(force: Boolean) {
            syncMutex.withLock {
                // This return happens before the try block, so the finally does not clear the flag
                // that belongs to the sync already running.
                if (isSyncInFlight) return
                isSyncInFlight = true
            }
            try {
                val now = System.currentTimeMillis()
                // Captured before any state changes, so error handling later knows whether a list
                // was already on screen.
                val hadLoadedContacts = allContacts.isNotEmpty()
                // A full sync is reused for ten minutes.
                val isFresh = now - sessionCache.lastFullSyncEpochMs <= 600_000L
                val wasForce = force

                // For example, with contacts loaded and no force: a last full sync 540_000 ms ago
                // counts as fresh and is skipped, while one 660_000 ms ago triggers a full sync.
                if (wasForce || !hadLoadedContacts || !isFresh) {
                    // Loading is shown only when nothing is loaded; a refresh over an existing
                    // list keeps that list visible.
                    if (!hadLoadedContacts) {
                        contentMode = ContactsContentMode.Loading
                    }
                    errorMessage = null
                    if (permissionsState.permissionGranted) {
                        withContext(Dispatchers.IO) {
                            try {
                                // With no stored session the block ends without touching
                                // contentMode, so a first load stays in Loading.
                                val session = sessionStore.getSession(matrixClient.sessionId) ?: return@withContext
                                val phoneContacts = phoneContactsReader.readContacts()
                                val matched = contactsMatchService.matchContacts(
                                    phoneContacts,
                                    session.accessToken,
                                    session.homeserverUrl,
                                )
                                val contacts = applyPresenceToContacts(
                                    contactDirectory.toListItems(matched),
                                    session.accessToken,
                                    session.homeserverUrl,
                                )
                                sessionCache.allContacts = contacts
                                // The timestamp is taken after matching and presence finish, so
                                // the freshness window counts from when the sync completed.
                                sessionCache.lastFullSyncEpochMs = System.currentTimeMillis()
                                allContacts = contacts
                                contentMode = if (contacts.isEmpty()) ContactsContentMode.Empty else ContactsContentMode.Contacts
                                applySearchFilter()
                                startPresenceRefresh(session.accessToken, session.homeserverUrl)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                errorMessage = e.message
                                // If contacts were already shown, a failure only sets errorMessage
                                // and the list stays; Error replaces the content only on a first
                                // load.
                                if (!hadLoadedContacts) contentMode = ContactsContentMode.Error
                            }
                        }
                    } else {
                        // Permission is not granted here, so permissionsState.showDialog decides
                        // between NeedsPermission and PermissionDenied.
                        contentMode = if (permissionsState.showDialog) {
                            ContactsContentMode.NeedsPermission
                        } else {
                            ContactsContentMode.PermissionDenied
                        }
                    }
                } else if (contentMode == ContactsContentMode.Contacts) {
                    // Fresh path: contacts are not read again. Presence is refreshed only when the
                    // list is showing and the screen is visible.
                    val session = sessionStore.getSession(matrixClient.sessionId) ?: return
                    if (isScreenVisible) {
                        startPresenceRefresh(session.accessToken, session.homeserverUrl)
                    }
                }
            } finally {
                // Cleared under the lock even on failure or cancellation, so the next sync is not
                // blocked forever.
                syncMutex.withLock {
                    isSyncInFlight = false
                }
            }
        }

        fun syncIfNeeded(force: Boolean) {
            // A new request cancels the previous sync job and waits for it to end before it starts.
            val previousJob = syncJob
            previousJob?.cancel()
            syncJob = coroutineScope.launch {
                // The join runs as NonCancellable, so the new job still waits for the old one to
                // finish and clear isSyncInFlight before its own performSync checks the flag.
                withContext(NonCancellable) { previousJob?.join() }
                performSync(force)
            }
        }

        fun handleEvent(event: ContactsEvent) {
            when (event) {
                is ContactsEvent.UpdateSearchQuery -> {
                    searchQuery = event.query
                    applySearchFilter()
                }
                ContactsEvent.ScreenVisible, ContactsEvent.ScreenHidden -> {
                    // One branch handles both events. Hiding stops the presence refresh but leaves
                    // any running sync alone.
                    isScreenVisible = event == ContactsEvent.ScreenVisible
                    if (isScreenVisible) {
                        syncIfNeeded(force = false)
                    } else {
                        presenceRefreshJob?.cancel()
                        presenceRefreshJob = null
                    }
                }
                ContactsEvent.RetrySync -> syncIfNeeded(force = true)
                // Foregrounding syncs only while visible and without force, so the ten-minute
                // freshness rule still applies.
                ContactsEvent.AppForegrounded -> if (isScreenVisible) syncIfNeeded(force = false)
                ContactsEvent.RequestContactsAccess -> permissionsState.eventSink(PermissionsEvents.RequestPermissions)
                ContactsEvent.OpenAppSettings -> permissionsState.eventSink(PermissionsEvents.OpenSystemSettingAndCloseDialog)
                is ContactsEvent.SelectContact -> openUserProfileTarget = event.contact.matrixUserId
                ContactsEvent.ConsumeOpenUserProfile -> openUserProfileTarget = null
            }
        }

        // Keyed on permissionGranted, so it reruns whenever the grant changes. A grant while the
        // screen is visible forces a full sync, and a revoke does nothing here.
        LaunchedEffect(permissionsState.permissionGranted) {
            if (permissionsState.permissionGranted && isScreenVisible) {
                syncIfNeeded(force = true)
            }
        }

        // eventSink is bound to this composition's handleEvent, which captures the current
        // remembered state holders.
        return ContactsState(
            contentMode = contentMode,
            contacts = displayedContacts,
            searchQuery = searchQuery,
            errorMessage = errorMessage,
            userId = matrixClient.sessionId,
            openUserProfileTarget = openUserProfileTarget,
            permissionsState = permissionsState,
            eventSink = ::handleEvent,
        )
    }
}
