/*
 * Persists an auto-logout period as a string in the shared device preference store, reading it as
 * a flow and writing it through an edit.
 */
package io.element.android.features.preferences.impl.sonder.devices

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SonderDeviceSessionPolicyStore(context: Context) {
    private companion object {
        val PERIOD_KEY = stringPreferencesKey("auto_logout_period")
    }

    /**
     * Uses the application context, so no activity is held.
     */
    private val dataStore: DataStore<Preferences> = context.applicationContext.sonderDevicesDataStore
    /**
     * Each change re-emits; a missing key reaches fromStorageValue as null.
     */
    val autoLogoutPeriod: Flow<SonderDeviceAutoLogoutPeriod> = dataStore.data
        .map { preferences ->
            SonderDeviceAutoLogoutPeriod.fromStorageValue(preferences[PERIOD_KEY])
        }

    suspend fun setAutoLogoutPeriod(period: SonderDeviceAutoLogoutPeriod) {
        dataStore.edit { preferences ->
            preferences[PERIOD_KEY] = period.storageKey
        }
    }
}
