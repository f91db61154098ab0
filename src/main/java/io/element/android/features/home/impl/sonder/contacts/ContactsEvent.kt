/*
 * Actions that the contacts screen sends back through ContactsState.eventSink, covering user
 * input, permission and settings requests, and screen lifecycle.
 */
package io.element.android.features.home.impl.sonder.contacts

/**
 * Sealed, so a when over it must handle all nine cases.
 */
sealed interface ContactsEvent {
    data object RequestContactsAccess : ContactsEvent
    data object RetrySync : ContactsEvent
    data object AppForegrounded : ContactsEvent
    data class SelectContact(val contact: SonderContactListItem) : ContactsEvent
    data class UpdateSearchQuery(val query: String) : ContactsEvent
    /** Opens the app system settings screen. */
    data object OpenAppSettings : ContactsEvent
    data object ConsumeOpenUserProfile : ContactsEvent
    data object ScreenVisible : ContactsEvent
    data object ScreenHidden : ContactsEvent
}
