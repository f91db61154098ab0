/*
 * Holds optional new power levels for ten room actions and serializes them as ten fixed-order
 * slots: a presence byte, then an i64 when present.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer

/** New power needed for each action; a null field stays as it is. */
data class RoomPowerLevelChanges(
    val ban: Long? = null,
    val invite: Long? = null,
    val kick: Long? = null,
    val redact: Long? = null,
    val eventsDefault: Long? = null,
    val stateDefault: Long? = null,
    val usersDefault: Long? = null,
    val roomName: Long? = null,
    val roomAvatar: Long? = null,
    val roomTopic: Long? = null,
) {
    /**
     * This order is the wire order, and read fills slots 0 to 9 in it, so both must change
     * together.
     */
    internal fun fields() = listOf(ban, invite, kick, redact, eventsDefault, stateDefault, usersDefault, roomName, roomAvatar, roomTopic)
}

object FfiConverterTypeRoomPowerLevelChanges : FfiConverterRustBuffer<RoomPowerLevelChanges> {
    override fun read(buf: ByteBuffer): RoomPowerLevelChanges {
        val v = List(10) { if (buf.get().toInt() == 0) null else buf.getLong() }
        return RoomPowerLevelChanges(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9])
    }
    /**
     * Each slot costs 1 byte when null and 9 when set: all null is 10 bytes, all set is 90.
     */
    override fun allocationSize_I7RO_PI(value: RoomPowerLevelChanges): Long = value.fields().sumOf { if (it == null) 1L else 9L }
    override fun write(value: RoomPowerLevelChanges, buf: ByteBuffer) {
        value.fields().forEach { if (it == null) buf.put(0) else { buf.put(1); buf.putLong(it) } }
    }
}
