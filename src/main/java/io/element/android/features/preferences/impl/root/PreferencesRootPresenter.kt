package io.element.android.features.preferences.impl.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import app.sonder.R
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.api.core.DeviceId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.matrix.rustcomponents.sdk.UserProfile

/** The root settings list: the session's user row (its profile's name and avatar), the version line and this device; only the entries whose screens the flow hosts are shown. */
class PreferencesRootPresenter(
    private val matrixClient: RustMatrixClient,
    private val sessionStore: DatabaseSessionStore,
    private val versionFormatter: DefaultVersionFormatter,
) : Presenter<PreferencesRootState> {
    @Composable
    override fun present(): PreferencesRootState {
        val deviceId by produceState<String?>(null) {
            value = withContext(Dispatchers.IO) { sessionStore.getSession(matrixClient.sessionId)?.deviceId }
        }
        // The user's own profile, as the homeserver has it; until it comes (or if it can't be had) the row shows the id.
        val profile by produceState<UserProfile?>(null) {
            value = withContext(Dispatchers.IO) { runCatching { matrixClient.client.getProfile(matrixClient.sessionId) }.getOrNull() }
        }
        val buildMeta = versionFormatter.buildMeta
        return PreferencesRootState(
            myUser = MatrixUser(UserId(matrixClient.sessionId), profile?.displayName, profile?.avatarUrl),
            version = versionFormatter.stringProvider.getString(R.string.sonder_settings_version_line, buildMeta.versionName, buildMeta.versionCode.toString()),
            deviceId = deviceId?.let(::DeviceId),
            isMultiAccountEnabled = false,
            otherSessions = emptyList(),
            showSecureBackup = false,
            accountManagementUrl = null,
            showAnalyticsSettings = false,
            showAdvancedSettings = true,
            showDeveloperSettings = false,
            canReportBug = false,
            showNotificationSettings = false,
            showLockScreenSettings = false,
            showBlockedUsersItem = false,
            nbOfBlockedUsers = 0,
            snackbarMessage = null,
            eventSink = {},
        )
    }
}
