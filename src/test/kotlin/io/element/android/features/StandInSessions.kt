package io.element.android.features

import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.Session
import org.gallarel.rustcomponents.sdk.UniffiLib
import org.robolectric.RuntimeEnvironment

/** A client of [userId] on the stand-in homeserver [homeserver], its session restored. */
fun standInClient(userId: String, homeserver: String = "https://matrix.sonder.example"): Client = runBlocking {
    (ClientBuilder().homeserverUrl(homeserver).build() as Client).also { it.restoreSession(Session("token", null, userId, "DEVICE", homeserver)) }
}

/** The app's Matrix client of [userId], its session stored as a login stores it and restored as the app restores it. */
fun sessionClient(userId: String, homeserver: String = "https://matrix.sonder.example"): RustMatrixClient {
    val store = DatabaseSessionStore(RuntimeEnvironment.getApplication())
    store.addSession(SessionData(userId, "DEVICE", homeserver, "token", null, null))
    return MatrixSessionCache(store, MainScope()).getOrRestore(userId)!!
}

/** The users that [userId] ignores on the stand-in homeserver. */
@Suppress("UNCHECKED_CAST")
fun ignoredUsers(userId: String): Set<String> =
    (UniffiLib::class.java.getDeclaredField("ignoredUsers").apply { isAccessible = true }.get(UniffiLib) as Map<String, Set<String>>)[userId].orEmpty()
