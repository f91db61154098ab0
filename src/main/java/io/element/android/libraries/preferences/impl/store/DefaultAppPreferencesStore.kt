package io.element.android.libraries.preferences.impl.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.appPreferencesDataStore by preferencesDataStore(name = "elementx_preferences")

/** The app's own preferences (for every session): who sees the last-seen time, the live-location step. */
class DefaultAppPreferencesStore(context: Context) {
    private val store = context.applicationContext.appPreferencesDataStore
    private val lastSeenVisibilityKey = stringPreferencesKey("last_seen_visibility")
    private val liveLocationMinDistanceKey = intPreferencesKey("live_location_min_distance_m")

    /** Unset, it is [SonderLastSeenVisibility.Everyone]. */
    fun getLastSeenVisibility(): Flow<SonderLastSeenVisibility> =
        store.data.map { SonderLastSeenVisibility.fromStored(it[lastSeenVisibilityKey]) }

    suspend fun setLastSeenVisibility(visibility: SonderLastSeenVisibility) {
        store.edit { it[lastSeenVisibilityKey] = visibility.apiValue }
    }

    /** How far (metres) the user moves before a live location is sent again; unset, 10, as the profile's default. */
    fun getLiveLocationMinimumDistanceInMetersApi(): Flow<Int> =
        store.data.map { it[liveLocationMinDistanceKey] ?: 10 }

    suspend fun setLiveLocationMinimumDistanceInMetersUpdate(meters: Int) {
        store.edit { it[liveLocationMinDistanceKey] = meters }
    }
}
