/*
 * A ContentProvider registered under the contacts authority that answers every query with the rows
 * set by install, so PhoneContactsReader reads a phone book the test controls. query returns a
 * MatrixCursor with the requested projection, or a default of number, name and photo thumbnail,
 * and ignores the selection, arguments and sort order. Inserts return null, deletes and updates
 * return 0, and nothing is stored.
 */
package io.element.android.features.home.impl.sonder.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric

/** The device phone book under Robolectric: the contacts provider answering phone rows (number, name). */
class PhoneBook : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // Used only when the caller passes no projection.
        val columns = projection ?: arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_THUMBNAIL_URI)
        return MatrixCursor(columns).apply {
            // Each row has a value only for NUMBER and DISPLAY_NAME; any other requested column,
            // such as PHOTO_THUMBNAIL_URI, gets null.
            rows.forEach { (number, name) -> addRow(columns.map { mapOf(Phone.NUMBER to number, Phone.DISPLAY_NAME to name)[it] }) }
        }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Kept in the companion, so every provider instance serves the same rows; each install
         * replaces them.
         */
        var rows: List<Pair<String, String>> = emptyList()

        fun install(vararg entries: Pair<String, String>) {
            rows = entries.toList()
            // "com.android.contacts" is the ContactsContract authority, so phone queries are
            // routed here.
            Robolectric.setupContentProvider(PhoneBook::class.java, "com.android.contacts")
        }
    }
}
