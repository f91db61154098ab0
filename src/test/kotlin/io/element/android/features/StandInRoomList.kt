package io.element.android.features

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.CurrentUserMembership
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.roomlist.LatestEventValue
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import io.element.android.libraries.matrix.api.roomlist.RoomSummary
import io.element.android.libraries.matrix.api.user.MatrixUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.Room
import org.gallarel.rustcomponents.sdk.Session
import org.gallarel.rustcomponents.sdk.UniffiLib

/** A session's room list over lone rooms of the SDK stand-in (rooms that no client created). */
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
        fun ignoredUsers(userId: String): Set<String> =
            (UniffiLib::class.java.getDeclaredField("ignoredUsers").apply { isAccessible = true }.get(UniffiLib) as Map<String, Set<String>>)[userId].orEmpty()
    }
}

/** A client of [userId] on the stand-in homeserver [homeserver], its session restored. */
fun standInClient(userId: String, homeserver: String = "https://matrix.sonder.example"): Client = runBlocking {
    (ClientBuilder().homeserverUrl(homeserver).build() as Client).also { it.restoreSession(Session("token", null, userId, "DEVICE", homeserver)) }
}

/** The room list of an SDK client, read anew on each collection. */
class ClientRoomList(private val client: Client) : RoomListService {
    override val allRooms = flow {
        emit(client.rooms().map { room ->
            val info = room.roomInfo()
            val summary = RoomInfo(
                RoomId(info.id), info.displayName, isDm = info.isDirect && info.heroes.size == 1, isDirect = info.isDirect,
                currentUserMembership = CurrentUserMembership.valueOf(info.membership.name),
                heroes = info.heroes.map { MatrixUser(UserId(it)) }, inviter = info.inviter?.let { MatrixUser(UserId(it)) },
            )
            RoomSummary(summary.id, summary, LatestEventValue.None, null)
        })
    }

    override fun getRoom(roomId: RoomId): Room? = client.getRoom(roomId.value)
}
