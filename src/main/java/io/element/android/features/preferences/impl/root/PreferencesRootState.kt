package io.element.android.features.preferences.impl.root

import io.element.android.libraries.matrix.api.core.DeviceId
import io.element.android.libraries.matrix.api.user.MatrixUser

/** What the root settings screen shows; each show flag gates its entry. */
data class PreferencesRootState(
    val myUser: MatrixUser,
    val version: String,
    val deviceId: DeviceId?,
    val isMultiAccountEnabled: Boolean,
    val otherSessions: List<MatrixUser>,
    val showSecureBackup: Boolean,
    val accountManagementUrl: String?,
    val showAnalyticsSettings: Boolean,
    val showAdvancedSettings: Boolean,
    val showDeveloperSettings: Boolean,
    val canReportBug: Boolean,
    val showNotificationSettings: Boolean,
    val showLockScreenSettings: Boolean,
    val showBlockedUsersItem: Boolean,
    val nbOfBlockedUsers: Int,
    val snackbarMessage: String?,
    val eventSink: (PreferencesRootEvents) -> Unit,
)
