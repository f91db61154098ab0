/*
 * Caches one DataStore per name; its data flow holds a copy of the whole preferences map, which a
 * change listener replaces after every write.
 */
package io.element.android.libraries.preferences.impl.store

import android.content.Context
import android.content.SharedPreferences
import app.sonder.di.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Opens the app's named preference stores; each keeps its values in a SharedPreferences file of that name. */
class DefaultPreferencesDataStoreFactory(val context: Context) {
    /**
     * Touched only inside synchronized(stores), so concurrent calls for one name get one store and
     * one listener.
     */
    private val stores = HashMap<String, DataStore>()

    fun create(name: String): DataStore = synchronized(stores) {
        stores.getOrPut(name) {
            val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            val data = MutableStateFlow<Map<String, Any?>>(preferences.all.toMap())
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ -> data.value = prefs.all.toMap() }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            object : DataStore {
                // Held here because SharedPreferences keeps its listeners weakly; an unreferenced
                // listener could be collected and stop updating data.
                private val changeListener = listener
                override fun getData(): Flow<*> = data
            }
        }
    }
}
