package io.element.android.libraries.matrix.impl.notificationsettings

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomNotificationMode
import io.element.android.libraries.matrix.impl.RustMatrixClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The session's per-room notification modes that the user chose. The SDK stand-in has no
 * notification settings, so the modes are kept here for the session's lifetime.
 */
class RustNotificationSettingsService(
    @Suppress("unused") private val client: RustMatrixClient,
) {
    private val _userDefinedModes = MutableStateFlow<Map<RoomId, RoomNotificationMode>>(emptyMap())

    /** Room -> the mode the user chose; rooms without an entry follow the default. */
    val userDefinedModes: StateFlow<Map<RoomId, RoomNotificationMode>> = _userDefinedModes.asStateFlow()

    suspend fun setRoomNotificationMode(roomId: RoomId, mode: RoomNotificationMode): Result<Unit> {
        _userDefinedModes.update { it + (roomId to mode) }
        return Result.success(Unit)
    }

    suspend fun restoreDefaultRoomNotificationMode(roomId: RoomId): Result<Unit> {
        _userDefinedModes.update { it - roomId }
        return Result.success(Unit)
    }
}
