/*
 * Declares one preferences DataStore on Context, named for device settings.
 */
package io.element.android.features.preferences.impl.sonder.devices

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate creates the store once and reuses it on later reads.
 */
val Context.sonderDevicesDataStore: DataStore<Preferences> by preferencesDataStore(name = "sonder_devices")
