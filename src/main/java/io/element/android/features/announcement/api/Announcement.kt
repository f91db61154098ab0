package io.element.android.features.announcement.api

/** Things the app announces to the user once. */
enum class Announcement {
    NewNotificationSound,
}
