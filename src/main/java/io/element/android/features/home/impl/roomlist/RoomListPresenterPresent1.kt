package io.element.android.features.home.impl.roomlist

import io.element.android.features.announcement.api.Announcement
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.announcement.impl.store.AnnouncementStatus

/**
 * Suspends until sync returns, and any exception from sync reaches the caller.
 */
public suspend fun RoomListPresenter.syncContactDirectory() {
    // Sync the contact directory for the current session.
    contactDirectoryWarmup.sync()
}

public suspend fun RoomListPresenter.markNewNotificationSoundAnnouncementShown() {
    // Mark the new-notification-sound announcement as Shown on RoomList entry.
    (announcementService as DefaultAnnouncementService).announcementStore.setAnnouncementStatus(
        Announcement.NewNotificationSound,
        AnnouncementStatus.Shown,
    )
}
