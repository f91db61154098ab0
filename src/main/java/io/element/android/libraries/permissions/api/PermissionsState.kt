package io.element.android.libraries.permissions.api

/**
 * Where a runtime permission stands: granted, or not yet and still worth asking for ([showDialog]),
 * or refused for good (only the system settings can grant it then).
 */
data class PermissionsState(
    val permission: String,
    val permissionGranted: Boolean,
    val showDialog: Boolean,
    val eventSink: (PermissionsEvents) -> Unit,
)
