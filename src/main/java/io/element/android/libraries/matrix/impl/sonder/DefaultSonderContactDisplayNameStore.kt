package io.element.android.libraries.matrix.impl.sonder

import android.content.Context
import androidx.core.content.edit

/** Keeps the phone-book names of matched contacts (Matrix user id -> name) on the device. */
class DefaultSonderContactDisplayNameStore(context: Context) {
    private val prefs = context.getSharedPreferences("sonder_contact_display_names", Context.MODE_PRIVATE)

    /** Replaces every stored name with [namesByMatrixUserId]. */
    fun persist(namesByMatrixUserId: Map<String, String>) {
        prefs.edit {
            clear()
            namesByMatrixUserId.forEach { (userId, name) -> putString(userId, name) }
        }
    }
}
