/*
 * Maps the value types exchanged with the native matrix_sdk_ffi library to and from a ByteBuffer,
 * so records, enums, errors, nullable values and handles can cross as one serialized buffer. Each
 * buffer converter keeps read, allocationSize_I7RO_PI and write in the same field order, and the
 * size it reports is the byte count its write produces. Errors, sealed classes and enums start
 * with a 1-based i32 tag, and nullable values start with a presence byte. Native objects travel as
 * i64 handles wrapped by small classes. Kotlin listeners travel as handles into a map owned by
 * each listener converter.
 */
package org.matrix.rustcomponents.sdk

// Records, enums, objects, callback interfaces and errors of the matrix_sdk_ffi bindings that the
// room, power-level and encryption wrappers use, with their converters.

import java.nio.ByteBuffer

/** Enums travel as their 1-based ordinal in an i32. */
open class FfiConverterEnum<T : Enum<T>>(private val values: Array<T>) : FfiConverterRustBuffer<T> {
    /**
     * Reads the tag and indexes the values array with it minus one, so tag 1 gives the first
     * constant; a tag of 0 or above the constant count throws ArrayIndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer): T = values[buf.getInt() - 1]
    /**
     * Every constant takes a fixed 4 bytes, the i32 tag alone.
     */
    override fun allocationSize_I7RO_PI(value: T): Long = 4L
    /**
     * Writes ordinal plus one, the inverse of read; reordering or inserting constants in an enum
     * therefore changes the tag each of them travels as.
     */
    override fun write(value: T, buf: ByteBuffer) { buf.putInt(value.ordinal + 1) }
}

/** Objects handed out by the native side travel as an i64 handle. */
open class FfiConverterObject<T : Any>(private val make: (Long) -> T) {
    /**
     * Only wraps a plain i64 handle through the given constructor; this converter has no buffer
     * form.
     */
    fun lift(value: Long): T = make(value)
}

/** Kotlin objects handed to the native side (listeners) travel as a handle into a map. */
open class FfiConverterCallbackInterface<CallbackInterface : Any> {
    /**
     * Each converter object owns its own map, so a listener lowered through one converter can only
     * be looked up again through that same converter.
     */
    val handleMap = UniffiHandleMap<CallbackInterface>()
    /**
     * Looks the Kotlin listener back up from the handle the native side passes with a callback.
     */
    fun lift(value: Long): CallbackInterface = handleMap.get(value)
    /**
     * Stores the listener through insert and returns the handle it gives, which is what crosses to
     * the native side.
     */
    fun lower(value: CallbackInterface): Long = handleMap.insert(value)
}

// ---- errors ----

sealed class ClientException(message: String) : kotlin.Exception(message) {
    /**
     * Passes msg to Exception as the message and keeps details beside it; details may be null.
     */
    class Generic(val msg: String, val details: String?) : ClientException(msg)

    /**
     * Lets a failed native call turn its error buffer into a ClientException by handing it to the
     * converter below.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientException = FfiConverterTypeClientError.lift(error_buf)
    }
}

object FfiConverterTypeClientError : FfiConverterRustBuffer<ClientException> {
    /**
     * Tag 1 is the only known variant: a string, then an optional string; any other tag throws
     * RuntimeException instead of returning an error value.
     */
    override fun read(buf: ByteBuffer): ClientException = when (buf.getInt()) {
        1 -> ClientException.Generic(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }
    /**
     * The single variant costs 4 bytes of tag plus the sizes of msg and of the optional details.
     */
    override fun allocationSize_I7RO_PI(value: ClientException): Long = when (value) {
        is ClientException.Generic -> 4L + FfiConverterString.allocationSize(value.msg) + FfiConverterOptionalString.allocationSize_I7RO_PI(value.details)
    }
    /**
     * Writes tag 1 first, then msg and details in the order read expects them.
     */
    override fun write(value: ClientException, buf: ByteBuffer) = when (value) {
        is ClientException.Generic -> { buf.putInt(1); FfiConverterString.write(value.msg, buf); FfiConverterOptionalString.write(value.details, buf) }
    }
}

sealed class RecoveryException(message: String) : kotlin.Exception(message) {
    /**
     * Carries no payload: it travels as its tag alone and always has the fixed message.
     */
    class BackupExistsOnServer : RecoveryException("A backup already exists on the server")
    class SecretStorage(val errorMessage: String) : RecoveryException(errorMessage)

    /**
     * Hands a failed call's error buffer to FfiConverterTypeRecoveryError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RecoveryException> {
        override fun lift(error_buf: RustBuffer.ByValue): RecoveryException = FfiConverterTypeRecoveryError.lift(error_buf)
    }
}

object FfiConverterTypeRecoveryError : FfiConverterRustBuffer<RecoveryException> {
    /**
     * Tag 1 builds BackupExistsOnServer with nothing more to read; tag 2 reads one string as the
     * message; other tags throw.
     */
    override fun read(buf: ByteBuffer): RecoveryException = when (buf.getInt()) {
        1 -> RecoveryException.BackupExistsOnServer()
        2 -> RecoveryException.SecretStorage(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }
    /**
     * BackupExistsOnServer is the 4-byte tag only; SecretStorage adds the size of its string.
     */
    override fun allocationSize_I7RO_PI(value: RecoveryException): Long = when (value) {
        is RecoveryException.BackupExistsOnServer -> 4L
        is RecoveryException.SecretStorage -> 4L + FfiConverterString.allocationSize(value.errorMessage)
    }
    /**
     * The explicit Unit in the first branch keeps both branches returning the same type, so the
     * when can serve as the function body.
     */
    override fun write(value: RecoveryException, buf: ByteBuffer) = when (value) {
        is RecoveryException.BackupExistsOnServer -> { buf.putInt(1); Unit }
        is RecoveryException.SecretStorage -> { buf.putInt(2); FfiConverterString.write(value.errorMessage, buf) }
    }
}

sealed class SteadyStateException(message: String) : kotlin.Exception(message) {
    /**
     * The only variant, with a fixed message and no payload.
     */
    class BackupDisabled : SteadyStateException("Backups are disabled")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SteadyStateException> {
        override fun lift(error_buf: RustBuffer.ByValue): SteadyStateException = FfiConverterTypeSteadyStateError.lift(error_buf)
    }
}

object FfiConverterTypeSteadyStateError : FfiConverterRustBuffer<SteadyStateException> {
    /**
     * Only tag 1 is known, and it maps to BackupDisabled.
     */
    override fun read(buf: ByteBuffer): SteadyStateException = when (buf.getInt()) {
        1 -> SteadyStateException.BackupDisabled()
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }
    /**
     * A constant 4 bytes, since the single variant has no payload.
     */
    override fun allocationSize_I7RO_PI(value: SteadyStateException): Long = 4L
    /**
     * Always writes tag 1, the only variant, whatever instance is given.
     */
    override fun write(value: SteadyStateException, buf: ByteBuffer) { buf.putInt(1) }
}

sealed class LiveLocationException(message: String) : kotlin.Exception(message) {
    /**
     * msg becomes the exception message and is the only payload.
     */
    class Generic(val msg: String) : LiveLocationException(msg)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<LiveLocationException> {
        override fun lift(error_buf: RustBuffer.ByValue): LiveLocationException = FfiConverterTypeLiveLocationError.lift(error_buf)
    }
}

object FfiConverterTypeLiveLocationError : FfiConverterRustBuffer<LiveLocationException> {
    /**
     * Tag 1 reads one string; any other tag throws RuntimeException.
     */
    override fun read(buf: ByteBuffer): LiveLocationException = when (buf.getInt()) {
        1 -> LiveLocationException.Generic(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }
    override fun allocationSize_I7RO_PI(value: LiveLocationException): Long = when (value) {
        is LiveLocationException.Generic -> 4L + FfiConverterString.allocationSize(value.msg)
    }
    override fun write(value: LiveLocationException, buf: ByteBuffer) = when (value) {
        is LiveLocationException.Generic -> { buf.putInt(1); FfiConverterString.write(value.msg, buf) }
    }
}

// ---- enums ----

enum class Membership { INVITED, JOINED, LEFT, KNOCKED, BANNED }
/**
 * By declaration order INVITED travels as 1 and BANNED as 5.
 */
object FfiConverterTypeMembership : FfiConverterEnum<Membership>(Membership.values())

enum class RoomVisibility { PUBLIC, PRIVATE }
object FfiConverterTypeRoomVisibility : FfiConverterEnum<RoomVisibility>(RoomVisibility.values())

enum class EncryptionState { UNKNOWN, ENCRYPTED, NOT_ENCRYPTED }
/**
 * UNKNOWN travels as 1, ENCRYPTED as 2 and NOT_ENCRYPTED as 3.
 */
object FfiConverterTypeEncryptionState : FfiConverterEnum<EncryptionState>(EncryptionState.values())

enum class ReceiptType { READ, READ_PRIVATE, FULLY_READ }
object FfiConverterTypeReceiptType : FfiConverterEnum<ReceiptType>(ReceiptType.values())

enum class RoomHistoryVisibility { INVITED, JOINED, SHARED, WORLD_READABLE }
object FfiConverterTypeRoomHistoryVisibility : FfiConverterEnum<RoomHistoryVisibility>(RoomHistoryVisibility.values())

enum class JoinRule { PUBLIC, INVITE, KNOCK, PRIVATE }
object FfiConverterTypeJoinRule : FfiConverterEnum<JoinRule>(JoinRule.values())

enum class BackupState { UNKNOWN, CREATING, ENABLING, RESUMING, ENABLED, DOWNLOADING, DISABLING }
/**
 * Seven constants, so valid tags run from 1 to 7.
 */
object FfiConverterTypeBackupState : FfiConverterEnum<BackupState>(BackupState.values())

enum class RecoveryState { UNKNOWN, ENABLED, DISABLED, INCOMPLETE }
object FfiConverterTypeRecoveryState : FfiConverterEnum<RecoveryState>(RecoveryState.values())

enum class VerificationState { UNKNOWN, VERIFIED, UNVERIFIED }
object FfiConverterTypeVerificationState : FfiConverterEnum<VerificationState>(VerificationState.values())

// ---- records ----

data class ComposerDraft(val plainText: String, val htmlText: String?)

object FfiConverterTypeComposerDraft : FfiConverterRustBuffer<ComposerDraft> {
    /**
     * Reads plainText, then htmlText, the order write uses; htmlText may be absent.
     */
    override fun read(buf: ByteBuffer) = ComposerDraft(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf))
    override fun allocationSize_I7RO_PI(value: ComposerDraft) =
        FfiConverterString.allocationSize(value.plainText) + FfiConverterOptionalString.allocationSize_I7RO_PI(value.htmlText)
    override fun write(value: ComposerDraft, buf: ByteBuffer) {
        FfiConverterString.write(value.plainText, buf)
        FfiConverterOptionalString.write(value.htmlText, buf)
    }
}

/** Nullable records: a presence byte, then the record. */
open class FfiConverterOptional<T : Any>(private val inner: FfiConverterRustBuffer<T>) : FfiConverterRustBuffer<T?> {
    /**
     * Any non-zero presence byte counts as present on read, while write only ever puts 0 or 1.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)
    /**
     * Example: null takes 1 byte, and a PredecessorRoom takes 1 plus the string size of its room
     * id.
     */
    override fun allocationSize_I7RO_PI(value: T?): Long = if (value == null) 1L else 1L + inner.allocationSize_I7RO_PI(value)
    override fun write(value: T?, buf: ByteBuffer) {
        // The presence byte comes first so read can decide before touching the inner record.
        if (value == null) buf.put(0) else { buf.put(1); inner.write(value, buf) }
    }
}

object FfiConverterOptionalTypeComposerDraft : FfiConverterOptional<ComposerDraft>(FfiConverterTypeComposerDraft)

data class PredecessorRoom(val roomId: String)

object FfiConverterTypePredecessorRoom : FfiConverterRustBuffer<PredecessorRoom> {
    override fun read(buf: ByteBuffer) = PredecessorRoom(FfiConverterString.read(buf))
    override fun allocationSize_I7RO_PI(value: PredecessorRoom) = FfiConverterString.allocationSize(value.roomId)
    override fun write(value: PredecessorRoom, buf: ByteBuffer) = FfiConverterString.write(value.roomId, buf)
}

object FfiConverterOptionalTypePredecessorRoom : FfiConverterOptional<PredecessorRoom>(FfiConverterTypePredecessorRoom)

data class ImageInfo(val mimetype: String?, val size: Long?)

/**
 * ImageInfo has only this nullable form, with its record converter inlined as an anonymous object.
 */
object FfiConverterOptionalTypeImageInfo : FfiConverterOptional<ImageInfo>(object : FfiConverterRustBuffer<ImageInfo> {
    /**
     * size travels as its own presence byte, followed by an i64 when present, rather than through
     * a shared optional converter.
     */
    override fun read(buf: ByteBuffer) = ImageInfo(FfiConverterOptionalString.read(buf), if (buf.get().toInt() == 0) null else buf.getLong())
    /**
     * Example: a null size counts 1 byte and a set size 9, one presence byte plus 8 for the long.
     */
    override fun allocationSize_I7RO_PI(value: ImageInfo) = FfiConverterOptionalString.allocationSize_I7RO_PI(value.mimetype) + if (value.size == null) 1L else 9L
    override fun write(value: ImageInfo, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.mimetype, buf)
        // Mirrors read: presence byte 0 for null, otherwise 1 and then the long.
        if (value.size == null) buf.put(0) else { buf.put(1); buf.putLong(value.size) }
    }
})

data class TimelineEvent(val eventId: String, val senderId: String)

object FfiConverterTypeTimelineEvent : FfiConverterRustBuffer<TimelineEvent> {
    // Two strings in fixed order, event id first and then sender id.
    override fun read(buf: ByteBuffer) = TimelineEvent(FfiConverterString.read(buf), FfiConverterString.read(buf))
    override fun allocationSize_I7RO_PI(value: TimelineEvent) = FfiConverterString.allocationSize(value.eventId) + FfiConverterString.allocationSize(value.senderId)
    override fun write(value: TimelineEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.eventId, buf)
        FfiConverterString.write(value.senderId, buf)
    }
}

sealed class LatestEventValue {
    /**
     * None carries no payload.
     */
    object None : LatestEventValue()
    /** A message from the server: its event, when it was sent and its text. */
    data class Remote(val event: TimelineEvent, val timestamp: Long, val body: String) : LatestEventValue()
}

object FfiConverterTypeLatestEventValue : FfiConverterRustBuffer<LatestEventValue> {
    /**
     * Tag 1 is None; tag 2 reads the event record, an i64 timestamp and the body, in that order.
     */
    override fun read(buf: ByteBuffer): LatestEventValue = when (buf.getInt()) {
        1 -> LatestEventValue.None
        2 -> LatestEventValue.Remote(FfiConverterTypeTimelineEvent.read(buf), buf.getLong(), FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    /**
     * Example: Remote costs 4 for the tag, the sizes of the event's two strings, 8 for the
     * timestamp and the size of the body string; None is the tag alone.
     */
    override fun allocationSize_I7RO_PI(value: LatestEventValue): Long = when (value) {
        is LatestEventValue.None -> 4L
        is LatestEventValue.Remote -> 4L + FfiConverterTypeTimelineEvent.allocationSize_I7RO_PI(value.event) + 8L + FfiConverterString.allocationSize(value.body)
    }
    override fun write(value: LatestEventValue, buf: ByteBuffer) = when (value) {
        is LatestEventValue.None -> { buf.putInt(1); Unit }
        is LatestEventValue.Remote -> { buf.putInt(2); FfiConverterTypeTimelineEvent.write(value.event, buf); buf.putLong(value.timestamp); FfiConverterString.write(value.body, buf) }
    }
}

data class TimelineConfiguration(val internalIdPrefix: String?)

object FfiConverterTypeTimelineConfiguration : FfiConverterRustBuffer<TimelineConfiguration> {
    /**
     * The only field is an optional prefix, so on the wire the record is exactly one optional
     * string.
     */
    override fun read(buf: ByteBuffer) = TimelineConfiguration(FfiConverterOptionalString.read(buf))
    override fun allocationSize_I7RO_PI(value: TimelineConfiguration) = FfiConverterOptionalString.allocationSize_I7RO_PI(value.internalIdPrefix)
    override fun write(value: TimelineConfiguration, buf: ByteBuffer) = FfiConverterOptionalString.write(value.internalIdPrefix, buf)
}

data class UserPowerLevelUpdate(val userId: String, val powerLevel: Long)

object FfiConverterSequenceTypeUserPowerLevelUpdate : FfiConverterRustBuffer<List<UserPowerLevelUpdate>> {
    /**
     * Reads an i32 count, then that many pairs of a user id string and an i64 level; a negative
     * count makes List throw IllegalArgumentException.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { UserPowerLevelUpdate(FfiConverterString.read(buf), buf.getLong()) }
    /**
     * Example: two updates take 4 for the count plus, for each, the size of its id string and 8
     * for the level.
     */
    override fun allocationSize_I7RO_PI(value: List<UserPowerLevelUpdate>) = 4L + value.sumOf { FfiConverterString.allocationSize(it.userId) + 8L }
    override fun write(value: List<UserPowerLevelUpdate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it.userId, buf); buf.putLong(it.powerLevel) }
    }
}

/** The power needed for each action; the user levels come from RoomPowerLevels.userPowerLevels(). */
data class RoomPowerLevelsValues(
    val ban: Long, val invite: Long, val kick: Long, val redact: Long,
    val eventsDefault: Long, val stateDefault: Long, val usersDefault: Long,
    val roomName: Long, val roomAvatar: Long, val roomTopic: Long,
)

object FfiConverterTypeRoomPowerLevelsValues : FfiConverterRustBuffer<RoomPowerLevelsValues> {
    /**
     * Reads ten i64 values positionally, so their order must match both the constructor's field
     * order and the list that write uses.
     */
    override fun read(buf: ByteBuffer) = RoomPowerLevelsValues(
        buf.getLong(), buf.getLong(), buf.getLong(), buf.getLong(), buf.getLong(),
        buf.getLong(), buf.getLong(), buf.getLong(), buf.getLong(), buf.getLong(),
    )
    /**
     * Ten fixed 8-byte fields, so always 80 bytes.
     */
    override fun allocationSize_I7RO_PI(value: RoomPowerLevelsValues) = 80L
    override fun write(value: RoomPowerLevelsValues, buf: ByteBuffer) {
        // This list fixes the wire order of the fields and matches the constructor argument order
        // that read relies on.
        with(value) { listOf(ban, invite, kick, redact, eventsDefault, stateDefault, usersDefault, roomName, roomAvatar, roomTopic) }
            .forEach { buf.putLong(it) }
    }
}

data class RoomInfo(
    val id: String,
    val displayName: String?,
    val topic: String?,
    val avatarUrl: String?,
    val membership: Membership,
    val isFavourite: Boolean,
    val isMarkedUnread: Boolean,
    val isEncrypted: Boolean,
    val joinedMembersCount: Long,
    val invitedMembersCount: Long,
    val canonicalAlias: String?,
    val joinRule: JoinRule,
    val historyVisibility: RoomHistoryVisibility,
    val userPowerLevels: Map<String, Long>,
    val isDirect: Boolean = false,
    /** The user who invited the own user, while the invite is pending. */
    val inviter: String? = null,
    /** The other members (joined or invited): the room list names DMs after them. */
    val heroes: List<String> = emptyList(),
    /** Messages from others since the own user's read receipt, and those of them that notify. */
    val numUnreadMessages: Long = 0,
    val numUnreadNotifications: Long = 0,
)

object FfiConverterTypeRoomInfo : FfiConverterRustBuffer<RoomInfo> {
    /**
     * Arguments are positional and follow the field order of RoomInfo; the defaulted fields from
     * isDirect on are still read from the buffer, so the stream always carries them.
     */
    override fun read(buf: ByteBuffer) = RoomInfo(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterTypeMembership.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        buf.getLong(),
        buf.getLong(),
        FfiConverterOptionalString.read(buf),
        FfiConverterTypeJoinRule.read(buf),
        FfiConverterTypeRoomHistoryVisibility.read(buf),
        FfiConverterMapStringLong.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterSequenceString.read(buf),
        buf.getLong(),
        buf.getLong(),
    )
    /**
     * The fixed parts are summed as constants: 4 for membership, 3 for the three booleans, 16 for
     * the two member counts, 4 and 4 for join rule and history visibility, 1 for isDirect and 16
     * for the two unread counts; the other parts depend on the strings, the map and the list.
     */
    override fun allocationSize_I7RO_PI(value: RoomInfo) =
        FfiConverterString.allocationSize(value.id) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.displayName) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.topic) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.avatarUrl) +
            4L + 3L + 16L +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.canonicalAlias) +
            4L + 4L +
            FfiConverterMapStringLong.allocationSize_I7RO_PI(value.userPowerLevels) +
            1L + FfiConverterOptionalString.allocationSize_I7RO_PI(value.inviter) +
            FfiConverterSequenceString.allocationSize_I7RO_PI(value.heroes) + 16L
    /**
     * Writes the fields in the order read consumes them; moving one line here without moving its
     * counterpart in read shifts every later field.
     */
    override fun write(value: RoomInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.topic, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterTypeMembership.write(value.membership, buf)
        FfiConverterBoolean.write(value.isFavourite, buf)
        FfiConverterBoolean.write(value.isMarkedUnread, buf)
        FfiConverterBoolean.write(value.isEncrypted, buf)
        buf.putLong(value.joinedMembersCount)
        buf.putLong(value.invitedMembersCount)
        FfiConverterOptionalString.write(value.canonicalAlias, buf)
        FfiConverterTypeJoinRule.write(value.joinRule, buf)
        FfiConverterTypeRoomHistoryVisibility.write(value.historyVisibility, buf)
        FfiConverterMapStringLong.write(value.userPowerLevels, buf)
        FfiConverterBoolean.write(value.isDirect, buf)
        FfiConverterOptionalString.write(value.inviter, buf)
        FfiConverterSequenceString.write(value.heroes, buf)
        buf.putLong(value.numUnreadMessages)
        buf.putLong(value.numUnreadNotifications)
    }
}

sealed class EmbeddedEventDetails {
    object Unavailable : EmbeddedEventDetails()
    object Pending : EmbeddedEventDetails()
    data class Ready(val senderId: String, val body: String) : EmbeddedEventDetails()
    data class Error(val message: String) : EmbeddedEventDetails()
}

object FfiConverterTypeEmbeddedEventDetails : FfiConverterRustBuffer<EmbeddedEventDetails> {
    /**
     * Tags 1 and 2 carry nothing; 3 reads the sender and then the body; 4 reads the error message.
     */
    override fun read(buf: ByteBuffer): EmbeddedEventDetails = when (buf.getInt()) {
        1 -> EmbeddedEventDetails.Unavailable
        2 -> EmbeddedEventDetails.Pending
        3 -> EmbeddedEventDetails.Ready(FfiConverterString.read(buf), FfiConverterString.read(buf))
        4 -> EmbeddedEventDetails.Error(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    /**
     * The else branch covers Unavailable and Pending, which add nothing to the 4-byte tag.
     */
    override fun allocationSize_I7RO_PI(value: EmbeddedEventDetails): Long = 4L + when (value) {
        is EmbeddedEventDetails.Ready -> FfiConverterString.allocationSize(value.senderId) + FfiConverterString.allocationSize(value.body)
        is EmbeddedEventDetails.Error -> FfiConverterString.allocationSize(value.message)
        else -> 0L
    }
    override fun write(value: EmbeddedEventDetails, buf: ByteBuffer) = when (value) {
        is EmbeddedEventDetails.Unavailable -> { buf.putInt(1); Unit }
        is EmbeddedEventDetails.Pending -> { buf.putInt(2); Unit }
        is EmbeddedEventDetails.Ready -> { buf.putInt(3); FfiConverterString.write(value.senderId, buf); FfiConverterString.write(value.body, buf) }
        is EmbeddedEventDetails.Error -> { buf.putInt(4); FfiConverterString.write(value.message, buf) }
    }
}

data class EventTimelineItemDebugInfo(val model: String, val originalJson: String?, val latestEditJson: String?)

object FfiConverterTypeEventTimelineItemDebugInfo : FfiConverterRustBuffer<EventTimelineItemDebugInfo> {
    /**
     * Reads model, then the two optional JSON strings, in the order write puts them.
     */
    override fun read(buf: ByteBuffer) =
        EventTimelineItemDebugInfo(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf))
    override fun allocationSize_I7RO_PI(value: EventTimelineItemDebugInfo) = FfiConverterString.allocationSize(value.model) +
        FfiConverterOptionalString.allocationSize_I7RO_PI(value.originalJson) + FfiConverterOptionalString.allocationSize_I7RO_PI(value.latestEditJson)
    override fun write(value: EventTimelineItemDebugInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.model, buf)
        FfiConverterOptionalString.write(value.originalJson, buf)
        FfiConverterOptionalString.write(value.latestEditJson, buf)
    }
}

sealed class EnableRecoveryProgress {
    object Starting : EnableRecoveryProgress()
    object CreatingRecoveryKey : EnableRecoveryProgress()
    data class Done(val recoveryKey: String) : EnableRecoveryProgress()
}

sealed class BackupUploadState {
    object Waiting : BackupUploadState()
    object Done : BackupUploadState()
}

// ---- objects ----

class TaskHandle(private val handle: Long)
/**
 * Each handle class keeps its i64 private, and its converter only wraps a handle through the
 * constructor reference.
 */
object FfiConverterTypeTaskHandle : FfiConverterObject<TaskHandle>(::TaskHandle)

class RoomMember(private val handle: Long)
object FfiConverterTypeRoomMember : FfiConverterObject<RoomMember>(::RoomMember)

class RoomPreview(private val handle: Long)
object FfiConverterTypeRoomPreview : FfiConverterObject<RoomPreview>(::RoomPreview)

class RoomMembersIterator(private val handle: Long)
object FfiConverterTypeRoomMembersIterator : FfiConverterObject<RoomMembersIterator>(::RoomMembersIterator)

class Timeline(private val handle: Long)
object FfiConverterTypeTimeline : FfiConverterObject<Timeline>(::Timeline)

class LocationObserver(private val handle: Long)
object FfiConverterTypeLocationObserver : FfiConverterObject<LocationObserver>(::LocationObserver)

class StartLiveLocationShareResult(private val handle: Long)
object FfiConverterTypeStartLiveLocationShareResult : FfiConverterObject<StartLiveLocationShareResult>(::StartLiveLocationShareResult)

class ThreadListService(private val handle: Long)

class SendHandle(private val handle: Long) {
    /**
     * Returns the stored handle as it is; the optional converter below writes this value into
     * buffers.
     */
    fun uniffiCloneHandle(): Long = handle
}

/** Optional object handles in a buffer: a presence byte, then the i64 handle. */
open class FfiConverterOptionalHandle<T : Any>(private val wrap: (Long) -> T, private val handleOf: (T) -> Long) : FfiConverterRustBuffer<T?> {
    /**
     * Reads a presence byte and, if it is non-zero, an i64 that the wrap function turns into the
     * object.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else wrap(buf.getLong())
    /**
     * 9 bytes when present: one presence byte and the 8-byte handle.
     */
    override fun allocationSize_I7RO_PI(value: T?): Long = if (value == null) 1L else 9L
    override fun write(value: T?, buf: ByteBuffer) {
        // handleOf picks the number to write, for example uniffiCloneHandle for SendHandle or the
        // public handle field for IdentityResetHandle.
        if (value == null) buf.put(0) else { buf.put(1); buf.putLong(handleOf(value)) }
    }
}

object FfiConverterOptionalTypeSendHandle : FfiConverterOptionalHandle<SendHandle>(::SendHandle, SendHandle::uniffiCloneHandle)

class WidgetDriver(private val handle: Long) {
    fun uniffiCloneHandle(): Long = handle
}

class IdentityResetHandle(val handle: Long)
object FfiConverterOptionalTypeIdentityResetHandle : FfiConverterOptionalHandle<IdentityResetHandle>(::IdentityResetHandle, IdentityResetHandle::handle)

class UserIdentity(val handle: Long)
object FfiConverterOptionalTypeUserIdentity : FfiConverterOptionalHandle<UserIdentity>(::UserIdentity, UserIdentity::handle)

object FfiConverterTypeRoomPowerLevels : FfiConverterRustBuffer<RoomPowerLevels> {
    /**
     * RoomPowerLevels travels as a bare i64 handle with no presence byte, so its size is a fixed
     * 8.
     */
    override fun read(buf: ByteBuffer) = RoomPowerLevels(buf.getLong())
    override fun allocationSize_I7RO_PI(value: RoomPowerLevels) = 8L
    /**
     * Writes the value that uniffiCloneHandle returns for the object.
     */
    override fun write(value: RoomPowerLevels, buf: ByteBuffer) { buf.putLong(value.uniffiCloneHandle()) }
}

// ---- callback interfaces ----

interface RoomInfoListener { fun call(roomInfo: RoomInfo) }
/**
 * Listener interfaces cross to the native side as handles from the map of their converter, not as
 * buffer contents.
 */
object FfiConverterTypeRoomInfoListener : FfiConverterCallbackInterface<RoomInfoListener>()

interface TypingNotificationsListener { fun call(typingUserIds: List<String>) }
object FfiConverterTypeTypingNotificationsListener : FfiConverterCallbackInterface<TypingNotificationsListener>()

interface IdentityStatusChangeListener { fun call(identityStatusChange: List<String>) }
object FfiConverterTypeIdentityStatusChangeListener : FfiConverterCallbackInterface<IdentityStatusChangeListener>()

interface KnockRequestsListener { fun call(joinRequests: List<String>) }
object FfiConverterTypeKnockRequestsListener : FfiConverterCallbackInterface<KnockRequestsListener>()

interface SendQueueListener { fun onUpdate(update: String) }
object FfiConverterTypeSendQueueListener : FfiConverterCallbackInterface<SendQueueListener>()

interface CallDeclineListener { fun call(declinerUserId: String) }
object FfiConverterTypeCallDeclineListener : FfiConverterCallbackInterface<CallDeclineListener>()

interface EnableRecoveryProgressListener { fun onUpdate(status: EnableRecoveryProgress) }
object FfiConverterTypeEnableRecoveryProgressListener : FfiConverterCallbackInterface<EnableRecoveryProgressListener>()

interface BackupSteadyStateListener { fun onUpdate(status: BackupUploadState) }
object FfiConverterTypeBackupSteadyStateListener : FfiConverterCallbackInterface<BackupSteadyStateListener>()

object FfiConverterOptionalTypeBackupSteadyStateListener : FfiConverterRustBuffer<BackupSteadyStateListener?> {
    /**
     * A nullable listener inside a buffer: a presence byte, then an i64 handle looked up in the
     * map of FfiConverterTypeBackupSteadyStateListener.
     */
    override fun read(buf: ByteBuffer): BackupSteadyStateListener? =
        if (buf.get().toInt() == 0) null else FfiConverterTypeBackupSteadyStateListener.lift(buf.getLong())
    override fun allocationSize_I7RO_PI(value: BackupSteadyStateListener?): Long = if (value == null) 1L else 9L
    override fun write(value: BackupSteadyStateListener?, buf: ByteBuffer) {
        // Writing registers the listener in that same map through lower, so a later read of the
        // written handle goes back through the map that holds it.
        if (value == null) buf.put(0) else { buf.put(1); buf.putLong(FfiConverterTypeBackupSteadyStateListener.lower(value)) }
    }
}

interface BackupStateListener { fun onUpdate(status: BackupState) }
object FfiConverterTypeBackupStateListener : FfiConverterCallbackInterface<BackupStateListener>()

interface RecoveryStateListener { fun onUpdate(status: RecoveryState) }
object FfiConverterTypeRecoveryStateListener : FfiConverterCallbackInterface<RecoveryStateListener>()

interface VerificationStateListener { fun onUpdate(status: VerificationState) }
object FfiConverterTypeVerificationStateListener : FfiConverterCallbackInterface<VerificationStateListener>()

/** Where one user shares their live location, as a geo: URI, and when it was sent (ms). */
data class LiveLocationShare(val userId: String, val geoUri: String, val timestamp: Long)

interface LiveLocationsListener { fun call(liveLocationShares: List<LiveLocationShare>) }
object FfiConverterTypeLiveLocationsListener : FfiConverterCallbackInterface<LiveLocationsListener>()
