package io.element.android.libraries.preferences.impl.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The preferences of one session, in a file of their own: presence sharing, media compression. */
class DefaultSessionPreferencesStore(context: Context, sessionId: String) {
    val sharePresenceKey = booleanPreferencesKey("sharePresence")
    val compressImages = booleanPreferencesKey("compressMedia")

    private val store: DataStore<Preferences> =
        File(context.applicationContext.filesDir, "datastore/session_${sessionId.filter { it.isLetterOrDigit() }}.preferences_pb").let { file ->
            // One DataStore per file for the process: DataStore refuses two on one file.
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
        }

    suspend fun setSharePresence(enabled: Boolean) = update(sharePresenceKey, enabled)

    suspend fun <T> update(key: Preferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }

    /** The value under [key], or [default] while it is unset. */
    fun <T> get(key: Preferences.Key<T>, default: () -> T): Flow<T> = store.data.map { it[key] ?: default() }

    private companion object {
        val stores = ConcurrentHashMap<String, DataStore<Preferences>>()
    }
}
