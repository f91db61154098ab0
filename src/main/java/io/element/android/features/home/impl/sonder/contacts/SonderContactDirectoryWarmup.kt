/*
 * Runs one best-effort pass that reads the device contacts and asks the match service which belong
 * to registered users. The matched items then go to the directory and the session cache. The pass
 * ends quietly when READ_CONTACTS is not granted or no session is stored for the client's session
 * id. The work runs on Dispatchers.IO, and each failure is logged with Timber and ends the pass
 * with nothing applied.
 */
package io.element.android.features.home.impl.sonder.contacts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import dev.zacsweers.metro.Inject
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Warms the in-memory contact directory and session cache from the device contacts.
 */
@Inject
class SonderContactDirectoryWarmup(
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
    private val phoneContactsReader: PhoneContactsReader,
    private val contactsMatchService: SonderContactsMatchService,
    private val directory: SonderContactDirectory,
    private val sessionCache: SonderContactsSessionCache,
    private val context: Context,
) {
    suspend fun sync() {
        val hasContactsPermission =
            try {
                // Any exception from the check counts as not granted.
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED
            } catch (_: Throwable) {
                false
            }
        if (!hasContactsPermission) {
            return
        }

        // The stored session supplies the access token, homeserver URL and sliding sync proxy that
        // the match request needs.
        val sessionData = sessionStore.getSession(matrixClient.sessionId) ?: return
        try {
            withContext(Dispatchers.IO) {
                val contacts =
                    try {
                        phoneContactsReader.getPhoneContacts()
                    } catch (t: Throwable) {
                        Timber.w(t, "Contact directory warmup: failed to read device contacts")
                        // Leaves only the IO block; sync then returns normally without touching
                        // the directory or cache.
                        return@withContext
                    }
                val matchedUsers =
                    try {
                        contactsMatchService.registeredUsersForContacts(
                            contacts = contacts,
                            accessToken = sessionData.accessToken,
                            homeServerUrl = sessionData.homeserverUrl,
                            slidingSyncProxy = sessionData.slidingSyncProxy,
                        )
                    } catch (t: Throwable) {
                        Timber.w(t, "Contact directory warmup: contact match failed")
                        return@withContext
                    }
                // The directory goes first and replaces all names, so contacts no longer matched
                // drop out; if this throws, the outer catch logs it and the cache is never
                // written.
                directory.applyFromContacts(matchedUsers)
                sessionCache.persistMatchedContacts(matchedUsers)
                Timber.d("Contact directory warmup completed (${matchedUsers.size} matched users)")
            }
        } catch (t: Throwable) {
            Timber.w(t, "Contact directory warmup failed")
        }
    }
}
