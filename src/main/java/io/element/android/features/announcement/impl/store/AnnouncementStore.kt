/*
 * Stores each announcement's status under the announcement's enum name, as the status's enum name,
 * in a private preferences file that announcementStatus reads back.
 */
package io.element.android.features.announcement.impl.store

import android.content.Context
import androidx.core.content.edit
import io.element.android.features.announcement.api.Announcement

/** Keeps each announcement's status on the device. */
class AnnouncementStore(context: Context) {
    private val prefs = context.getSharedPreferences("announcements", Context.MODE_PRIVATE)

    suspend fun setAnnouncementStatus(announcement: Announcement, status: AnnouncementStatus) {
        prefs.edit { putString(announcement.name, status.name) }
    }

    /**
     * Keys never written give NeverShown; a stored name that is not among the AnnouncementStatus
     * values makes valueOf throw IllegalArgumentException.
     */
    fun announcementStatus(announcement: Announcement): AnnouncementStatus =
        prefs.getString(announcement.name, null)?.let { AnnouncementStatus.valueOf(it) } ?: AnnouncementStatus.NeverShown
}
