/*
 * Holds the AnnouncementStore it is given as a read-only public property.
 */
package io.element.android.features.announcement.impl

import io.element.android.features.announcement.impl.store.AnnouncementStore

class DefaultAnnouncementService(
    val announcementStore: AnnouncementStore,
)
