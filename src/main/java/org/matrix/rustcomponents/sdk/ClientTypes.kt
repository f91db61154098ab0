/*
 * Kotlin side of a native client. Client holds a native handle, lowers each argument into native
 * form, starts the native call and lifts the result back. Every suspending call goes through
 * uniffiRustCallAsync with a poll, complete and free function that must match the result kind
 * (void, RustBuffer or pointer); bufferCall, roomCall and voidCall bundle those three. The value
 * types cross as bytes in a RustBuffer, so each converter's read, write and allocationSize_I7RO_PI
 * must agree on field order and byte counts. The optionals encoded here are a flag byte followed
 * by the value, and the sealed variants start with a 4-byte Int tag.
 */
package org.matrix.rustcomponents.sdk

// Types that ClientBuilder configures a client with, and the client it builds.

import java.nio.ByteBuffer

/**
 * A client of one homeserver. Once a session is restored it acts as that user: it lists and opens the user's
 * rooms, joins or knocks on rooms by id or alias, creates rooms and ignores (blocks) users.
 */
class Client(private val handle: Long) {
    /**
     * Lowers the session into a RustBuffer and awaits the native restore future with the void
     * poll, complete and free functions. Completion maps to Unit, and a reported error is lifted
     * into ClientException.
     */
    @Throws(ClientException::class)
    suspend fun `restoreSession`(`session`: Session) {
        // Same wiring as voidCall, spelled out in place.
        return uniffiRustCallAsync(
            UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_restore_session(handle, FfiConverterTypeSession.lower(`session`)),
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /** The user id of the restored session; fails while there is none. */
    @Throws(ClientException::class)
    fun `userId`(): kotlin.String = FfiConverterString.lift(
        uniffiRustCallWithError(ClientException.ErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_user_id(handle, status)
        },
    )

    /** The room with this id, if the user is or was in it (joined, invited, knocked or left). */
    @Throws(ClientException::class)
    fun `getRoom`(`roomId`: kotlin.String): Room? = FfiConverterOptionalTypeRoom.lift(
        uniffiRustCallWithError(ClientException.ErrorHandler) { status ->
            UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_get_room(handle, FfiConverterString.lower(`roomId`), status)
        },
    )

    /** All the user's rooms that aren't forgotten. */
    fun `rooms`(): List<Room> = FfiConverterSequenceTypeRoom.lift(
        uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_rooms(handle, status) },
    )

    /**
     * roomCall awaits the pointer-returning join future and wraps the result as a Room; a failed
     * join surfaces as ClientException.
     */
    @Throws(ClientException::class)
    suspend fun `joinRoomById`(`roomId`: kotlin.String): Room = roomCall(
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id(handle, FfiConverterString.lower(`roomId`)),
    )

    /**
     * Like joinRoomById, but the target may be an alias, and the server names list is lowered
     * alongside it as a sequence of strings.
     */
    @Throws(ClientException::class)
    suspend fun `joinRoomByIdOrAlias`(`roomIdOrAlias`: kotlin.String, `serverNames`: List<kotlin.String>): Room = roomCall(
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id_or_alias(
            handle, FfiConverterString.lower(`roomIdOrAlias`), FfiConverterSequenceString.lower(`serverNames`),
        ),
    )

    /**
     * A null reason is lowered through FfiConverterOptionalString rather than rejected; the
     * returned Room comes through the same pointer path as the joins.
     */
    @Throws(ClientException::class)
    suspend fun `knock`(`roomIdOrAlias`: kotlin.String, `reason`: kotlin.String?, `serverNames`: List<kotlin.String>): Room = roomCall(
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_knock(
            handle, FfiConverterString.lower(`roomIdOrAlias`), FfiConverterOptionalString.lower(`reason`), FfiConverterSequenceString.lower(`serverNames`),
        ),
    )

    /** Creates a room as the request says; the result is the new room's id. */
    @Throws(ClientException::class)
    suspend fun `createRoom`(`request`: CreateRoomParameters): kotlin.String {
        // The request is serialized by FfiConverterTypeCreateRoomParameters below; the id comes
        // back in a RustBuffer and is decoded by FfiConverterString.lift.
        return uniffiRustCallAsync(
            UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_create_room(handle, FfiConverterTypeCreateRoomParameters.lower(`request`)),
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * Awaits the native ignore future through voidCall, so it returns nothing and reports failure
     * as ClientException.
     */
    @Throws(ClientException::class)
    suspend fun `ignoreUser`(`userId`: kotlin.String) = voidCall(
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_ignore_user(handle, FfiConverterString.lower(`userId`)),
    )

    /**
     * Counterpart of ignoreUser with the same voidCall wiring.
     */
    @Throws(ClientException::class)
    suspend fun `unignoreUser`(`userId`: kotlin.String) = voidCall(
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_unignore_user(handle, FfiConverterString.lower(`userId`)),
    )

    /** A user's profile (display name and avatar) as their homeserver has it. */
    @Throws(ClientException::class)
    suspend fun `getProfile`(`userId`: kotlin.String): UserProfile = bufferCall(
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_get_profile(handle, FfiConverterString.lower(`userId`)),
    ) { FfiConverterTypeUserProfile.lift(it) }

    /** The users this user ignores (blocks). */
    @Throws(ClientException::class)
    suspend fun `ignoredUsers`(): List<kotlin.String> = bufferCall(
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_client_ignored_users(handle),
    ) { FfiConverterSequenceString.lift(it) }

    /**
     * Awaits a future whose result is a RustBuffer; the caller supplies the lift that decodes it,
     * for example FfiConverterTypeUserProfile.lift for getProfile or
     * FfiConverterSequenceString.lift for ignoredUsers.
     */
    private suspend fun <T> bufferCall(future: Long, lift: (RustBuffer.ByValue) -> T): T = uniffiRustCallAsync(
        future,
        { f, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(f, continuation) },
        { f, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(f, continuation) },
        { f -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(f) },
        lift,
        ClientException.ErrorHandler,
    )

    /**
     * Awaits a future whose result is a native pointer. `it!!` throws NullPointerException if the
     * completed result is null; otherwise FfiConverterTypeRoom.lift wraps it as a Room.
     */
    private suspend fun roomCall(future: Long): Room = uniffiRustCallAsync(
        future,
        { f, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(f, continuation) },
        { f, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(f, continuation) },
        { f -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(f) },
        { FfiConverterTypeRoom.lift(it!!) },
        ClientException.ErrorHandler,
    )

    /**
     * Awaits a future with no result; the empty lift lambda yields Unit.
     */
    private suspend fun voidCall(future: Long) = uniffiRustCallAsync(
        future,
        { f, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(f, continuation) },
        { f, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(f, continuation) },
        { f -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(f) },
        { },
        ClientException.ErrorHandler,
    )
}
/**
 * Turns a handle into a Client through the Client constructor.
 */
object FfiConverterTypeClient : FfiConverterObject<Client>(::Client)

/**
 * Same for Room; FfiConverterOptionalTypeRoom and FfiConverterSequenceTypeRoom lift their handles
 * through it.
 */
object FfiConverterTypeRoom : FfiConverterObject<Room>(::Room)

/**
 * A nullable Room is one flag byte, followed by the room's 8-byte handle when the flag is set.
 */
object FfiConverterOptionalTypeRoom : FfiConverterRustBuffer<Room?> {
    /**
     * Any non-zero flag counts as present, not just 1.
     */
    override fun read(buf: ByteBuffer): Room? = if (buf.get().toInt() == 0) null else FfiConverterTypeRoom.lift(buf.getLong())
    /**
     * 1 byte for the flag alone, or 9 with the Long handle.
     */
    override fun allocationSize_I7RO_PI(value: Room?): Long = if (value == null) 1L else 9L
    /**
     * Puts 0, or 1 followed by the handle from uniffiCloneHandle, mirroring read.
     */
    override fun write(value: Room?, buf: ByteBuffer) { if (value == null) buf.put(0) else { buf.put(1); buf.putLong(value.uniffiCloneHandle()) } }
}

/**
 * A list of Rooms is a 4-byte count followed by that many 8-byte handles, so three rooms take 4 +
 * 3 × 8 = 28 bytes.
 */
object FfiConverterSequenceTypeRoom : FfiConverterRustBuffer<List<Room>> {
    /**
     * Handles are read in list order; a negative count makes List throw IllegalArgumentException.
     */
    override fun read(buf: ByteBuffer): List<Room> = List(buf.getInt()) { FfiConverterTypeRoom.lift(buf.getLong()) }
    override fun allocationSize_I7RO_PI(value: List<Room>): Long = 4L + 8L * value.size
    /**
     * The count is written first so that read knows how many handles follow.
     */
    override fun write(value: List<Room>, buf: ByteBuffer) { buf.putInt(value.size); value.forEach { buf.putLong(it.uniffiCloneHandle()) } }
}

/** How a new room starts: who may find and join it. */
enum class RoomPreset { PRIVATE_CHAT, PUBLIC_CHAT, TRUSTED_PRIVATE_CHAT }
object FfiConverterTypeRoomPreset : FfiConverterEnum<RoomPreset>(RoomPreset.values())

/** A room to create; [isDirect] marks it as a DM with the [invite]d users. */
data class CreateRoomParameters(
    val name: String?,
    val isEncrypted: Boolean,
    val isDirect: Boolean,
    val visibility: RoomVisibility,
    val preset: RoomPreset,
    val invite: List<String>?,
)

/**
 * Serializes a create request in the order name, isEncrypted, isDirect, visibility, preset,
 * invite. Read, write and the size must keep that order and those widths.
 */
object FfiConverterTypeCreateRoomParameters : FfiConverterRustBuffer<CreateRoomParameters> {
    /**
     * The optional invite list is read inline: a flag byte, then the string sequence only if the
     * flag is non-zero.
     */
    override fun read(buf: ByteBuffer) = CreateRoomParameters(
        FfiConverterOptionalString.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterTypeRoomVisibility.read(buf),
        FfiConverterTypeRoomPreset.read(buf),
        if (buf.get().toInt() == 0) null else FfiConverterSequenceString.read(buf),
    )
    /**
     * Adds the name's size, 2 for the two booleans, 4 each for visibility and preset, the invite
     * flag byte and the invite list if present. With a null invite, the fixed part is 2 + 4 + 4 +
     * 1 = 11 bytes plus the name.
     */
    override fun allocationSize_I7RO_PI(value: CreateRoomParameters) =
        FfiConverterOptionalString.allocationSize_I7RO_PI(value.name) + 2L + 4L + 4L +
            1L + (value.invite?.let { FfiConverterSequenceString.allocationSize_I7RO_PI(it) } ?: 0L)
    override fun write(value: CreateRoomParameters, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterBoolean.write(value.isEncrypted, buf)
        FfiConverterBoolean.write(value.isDirect, buf)
        FfiConverterTypeRoomVisibility.write(value.visibility, buf)
        FfiConverterTypeRoomPreset.write(value.preset, buf)
        // The flag byte must come before the list so that read can tell a null invite from an
        // empty one.
        if (value.invite == null) buf.put(0) else { buf.put(1); FfiConverterSequenceString.write(value.invite, buf) }
    }
}

/**
 * Errors from building a client; Generic is the only variant and carries the native message.
 */
sealed class ClientBuildException(message: String) : kotlin.Exception(message) {
    class Generic(val msg: String) : ClientBuildException(msg)

    /**
     * Error handler for native calls that fail with this type; it decodes the error RustBuffer
     * through FfiConverterTypeClientBuildError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientBuildException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientBuildException = FfiConverterTypeClientBuildError.lift(error_buf)
    }
}

/**
 * Tag 1 is Generic followed by its message string. Any other tag throws RuntimeException, because
 * no other variant exists on this side.
 */
object FfiConverterTypeClientBuildError : FfiConverterRustBuffer<ClientBuildException> {
    override fun read(buf: ByteBuffer): ClientBuildException = when (buf.getInt()) {
        1 -> ClientBuildException.Generic(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }
    /**
     * 4 bytes for the tag plus the message's encoded size.
     */
    override fun allocationSize_I7RO_PI(value: ClientBuildException): Long = when (value) {
        is ClientBuildException.Generic -> 4L + FfiConverterString.allocationSize(value.msg)
    }
    /**
     * Writes tag 1 and then the message, mirroring read.
     */
    override fun write(value: ClientBuildException, buf: ByteBuffer) = when (value) {
        is ClientBuildException.Generic -> { buf.putInt(1); FfiConverterString.write(value.msg, buf) }
    }
}

/** Whether one process or several share the client's stores. */
sealed class CrossProcessLockConfig {
    object SingleProcess : CrossProcessLockConfig()
    data class MultiProcess(val holderName: String) : CrossProcessLockConfig()
}

/**
 * Tag 1 is SingleProcess with no payload; tag 2 is MultiProcess followed by holderName. Any other
 * tag throws RuntimeException.
 */
object FfiConverterTypeCrossProcessLockConfig : FfiConverterRustBuffer<CrossProcessLockConfig> {
    override fun read(buf: ByteBuffer): CrossProcessLockConfig = when (buf.getInt()) {
        1 -> CrossProcessLockConfig.SingleProcess
        2 -> CrossProcessLockConfig.MultiProcess(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    /**
     * SingleProcess needs only its 4-byte tag; MultiProcess adds the size of the holder name.
     */
    override fun allocationSize_I7RO_PI(value: CrossProcessLockConfig): Long = when (value) {
        is CrossProcessLockConfig.SingleProcess -> 4L
        is CrossProcessLockConfig.MultiProcess -> 4L + FfiConverterString.allocationSize(value.holderName)
    }
    /**
     * The trailing Unit gives the SingleProcess branch a Unit value instead of the ByteBuffer that
     * putInt returns, so the when matches write's return type.
     */
    override fun write(value: CrossProcessLockConfig, buf: ByteBuffer) = when (value) {
        is CrossProcessLockConfig.SingleProcess -> { buf.putInt(1); Unit }
        is CrossProcessLockConfig.MultiProcess -> { buf.putInt(2); FfiConverterString.write(value.holderName, buf) }
    }
}

/** Retries and timeout (ms) of the client's HTTP requests; null keeps the SDK's default. */
data class RequestConfig(val retryLimit: Long?, val timeout: Long?)

/**
 * Both fields are optional Longs, each a flag byte followed by 8 bytes when set; retryLimit comes
 * before timeout.
 */
object FfiConverterTypeRequestConfig : FfiConverterRustBuffer<RequestConfig> {
    /**
     * Any non-zero flag means a value follows.
     */
    private fun readLong(buf: ByteBuffer) = if (buf.get().toInt() == 0) null else buf.getLong()
    private fun writeLong(value: Long?, buf: ByteBuffer) { if (value == null) buf.put(0) else { buf.put(1); buf.putLong(value) } }
    override fun read(buf: ByteBuffer) = RequestConfig(readLong(buf), readLong(buf))
    /**
     * 1 byte per null field and 9 per set one: retryLimit 3 with no timeout takes 9 + 1 = 10
     * bytes, and both set take 18.
     */
    override fun allocationSize_I7RO_PI(value: RequestConfig) = listOf(value.retryLimit, value.timeout).sumOf { if (it == null) 1L else 9L }
    override fun write(value: RequestConfig, buf: ByteBuffer) { writeLong(value.retryLimit, buf); writeLong(value.timeout, buf) }
}

/** Which sliding sync the client uses: none, native, or native once the server is found to offer it. */
enum class SlidingSyncVersionBuilder { NONE, NATIVE, DISCOVER_NATIVE }
object FfiConverterTypeSlidingSyncVersionBuilder : FfiConverterEnum<SlidingSyncVersionBuilder>(SlidingSyncVersionBuilder.values())

/**
 * Holds only a native handle; uniffiCloneHandle returns that handle value as it is.
 */
class SqliteStoreBuilder(private val handle: Long) {
    fun uniffiCloneHandle(): Long = handle
}

/** A logged-in session as the SDK hands it over for safe keeping. */
data class Session(
    val accessToken: String,
    val refreshToken: String?,
    val userId: String,
    val deviceId: String,
    val homeserverUrl: String,
)

/**
 * Order on the wire is accessToken, refreshToken (optional), userId, deviceId, homeserverUrl.
 */
object FfiConverterTypeSession : FfiConverterRustBuffer<Session> {
    override fun read(buf: ByteBuffer) = Session(
        FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterString.read(buf),
        FfiConverterString.read(buf), FfiConverterString.read(buf),
    )
    /**
     * Sums the four required strings and then adds the size of the optional refresh token.
     */
    override fun allocationSize_I7RO_PI(value: Session) =
        listOf(value.accessToken, value.userId, value.deviceId, value.homeserverUrl).sumOf { FfiConverterString.allocationSize(it) } +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.refreshToken)
    /**
     * Must follow read's order. Swapping two required strings would still size correctly but would
     * decode into the wrong fields.
     */
    override fun write(value: Session, buf: ByteBuffer) {
        FfiConverterString.write(value.accessToken, buf)
        FfiConverterOptionalString.write(value.refreshToken, buf)
        FfiConverterString.write(value.userId, buf)
        FfiConverterString.write(value.deviceId, buf)
        FfiConverterString.write(value.homeserverUrl, buf)
    }
}

/** A user's profile: display name and avatar URL, either of which may be unset. */
data class UserProfile(val userId: String, val displayName: String?, val avatarUrl: String?)

/**
 * userId comes first, then displayName and avatarUrl, each of which is optional.
 */
object FfiConverterTypeUserProfile : FfiConverterRustBuffer<UserProfile> {
    override fun read(buf: ByteBuffer) = UserProfile(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf))
    override fun allocationSize_I7RO_PI(value: UserProfile) = FfiConverterString.allocationSize(value.userId) +
        FfiConverterOptionalString.allocationSize_I7RO_PI(value.displayName) + FfiConverterOptionalString.allocationSize_I7RO_PI(value.avatarUrl)
    /**
     * Same order as read.
     */
    override fun write(value: UserProfile, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
    }
}

/** Where the SDK keeps sessions whose tokens it refreshes. */
interface ClientSessionDelegate {
    /**
     * Returns a Session for the given user id; the non-null return type leaves no null for a
     * missing session.
     */
    fun retrieveSessionFromKeychain(userId: String): Session
    /**
     * Receives the whole Session, including the refresh token when one is set.
     */
    fun saveSessionInKeychain(session: Session)
}

object FfiConverterTypeClientSessionDelegate : FfiConverterCallbackInterface<ClientSessionDelegate>()
