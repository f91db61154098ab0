package io.element.android.libraries.permissions.api

sealed interface PermissionsEvents {
    /** Asks the system for the permission. */
    data object RequestPermissions : PermissionsEvents

    /** Opens the app's page in the system settings, where a refused permission can still be granted. */
    data object OpenSystemSettingAndCloseDialog : PermissionsEvents
}
