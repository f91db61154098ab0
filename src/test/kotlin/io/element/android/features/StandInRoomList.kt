package io.element.android.features

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.roomlist.LatestEventValue
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import io.element.android.libraries.matrix.api.roomlist.RoomSummary
import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.rustcomponents.sdk.Room
import org.gallarel.rustcomponents.sdk.UniffiLib

/** The session's room list over rooms of the SDK stand-in (the bindings have no client that would list them). */
class StandInRoomList(private val ownUserId: String) : RoomListService {
    private val rooms = HashMap<RoomId, Room>()
    override val allRooms = MutableStateFlow<List<RoomSummary>>(emptyList())

    override fun getRoom(roomId: RoomId): Room? = rooms[roomId]

    fun add(info: RoomInfo): Room {
        val room = Room(UniffiLib.INSTANCE.standInRoom(info.id.value, ownUserId))
        rooms[info.id] = room
        allRooms.value = allRooms.value + RoomSummary(info.id, info, LatestEventValue.None, null)
        return room
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun ignoredUsers(): Set<String> =
            UniffiLib::class.java.getDeclaredField("ignoredUsers").apply { isAccessible = true }.get(UniffiLib) as Set<String>
    }
}
