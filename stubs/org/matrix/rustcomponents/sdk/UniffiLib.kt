// Stand-in for the native Rust Matrix SDK (libmatrix_sdk_ffi, which the app reaches through JNA as
// UniffiLib): a JVM object with the exported functions that the bindings call. It keeps rooms
// (name, topic, avatar, members, messages and read counts, power levels, favourite and unread flags, drafts, aliases) and the
// encryption state (key backup, recovery, verification) in memory, and finishes every future at
// once. It asks the homeserver only for profiles (GET /profile/{userId}), as the SDK does; for the rest
// there is no homeserver behind it: rooms that clients create live per homeserver URL, so two
// clients (two users) of one homeserver share them (one invites, the other joins); favourite, unread
// and draft state is kept per room, not per user. A run may also create lone rooms and the
// encryption object with standInRoom / standInEncryption.
package org.matrix.rustcomponents.sdk

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import uniffi.matrix_sdk.FfiConverterTypeRoomPowerLevelChanges
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType
import uniffi.ruma_events.FfiConverterTypeStateEventType
import uniffi.ruma_events.StateEventType

/**
 * Keeps every object the bindings ask for in one map from a counting handle to a Kotlin object,
 * and runs each asynchronous call to its end at the moment it is made. future stores the block's
 * value, or the error carried by a Fail, under a fresh handle; poll answers ready at once, and
 * complete hands back the value or writes the error into the call status. Room calls go through
 * room and onRoom, which take the room's lock, set its ownUserId to the caller, check the
 * permission lambda and then call each info listener whose view of the room changed.
 */
object UniffiLib {
    /** Kotlin callers write UniffiLib.INSTANCE, as Java does. */
    val INSTANCE: UniffiLib get() = this

    @get:JvmName("getCLEANER\$sdk_android_release")
    @JvmStatic
    val CLEANER: UniffiCleaner = UniffiCleaner.create()

    // ---- handles, buffers, futures ----

    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong(1)

    private fun newHandle(obj: Any): Long = nextHandle.getAndIncrement().also { objects[it] = obj }

    @Suppress("UNCHECKED_CAST")
    private fun <T> obj(handle: Long): T = objects[handle] as T

    private fun free(handle: Long) { objects.remove(handle) }

    fun ffi_matrix_sdk_ffi_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        RustBuffer.ByValue().apply { capacity = size; len = size; data = ByteBuffer.allocate(size.toInt()) }

    /**
     * Only drops the buffer's reference to its bytes. There is no native memory to give back here,
     * unlike the library's free, which releases the Rust allocation.
     */
    fun ffi_matrix_sdk_ffi_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        buf.data = null
    }

    private class Outcome(val value: Any?, val error: RustBuffer.ByValue?)
    private class Fail(val error: RustBuffer.ByValue) : Exception()
    private val futures = ConcurrentHashMap<Long, Outcome>()

    /**
     * The block runs at once, on the calling thread, when the future is made, not when the future
     * is polled as in uniffi. Only Fail is turned into a stored error; any other exception passes
     * straight out of the FFI call itself.
     */
    private fun future(block: () -> Any?): Long {
        val outcome = try { Outcome(block(), null) } catch (f: Fail) { Outcome(null, f.error) }
        return nextHandle.getAndIncrement().also { futures[it] = outcome }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> complete(future: Long, status: UniffiRustCallStatus, default: T): T {
        val outcome = futures.getValue(future)
        if (outcome.error != null) {
            status.code = UniffiRustCallStatus.UNIFFI_CALL_ERROR
            status.error_buf = outcome.error
            return default
        }
        return outcome.value as T
    }

    private fun <T> sync(status: UniffiRustCallStatus, default: T, block: () -> T): T =
        try { block() } catch (f: Fail) { status.code = UniffiRustCallStatus.UNIFFI_CALL_ERROR; status.error_buf = f.error; default }

    /**
     * Reports ready at once with the caller's data, so the continuation runs inside poll, before
     * poll returns, unlike a Rust future, which may wake its continuation later.
     */
    private fun poll(callback: UniffiRustFutureContinuationCallback, data: Long) = callback.callback(data, UNIFFI_RUST_FUTURE_POLL_READY)

    fun ffi_matrix_sdk_ffi_rust_future_poll_void(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long = 0L) = poll(callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_complete_void(future: Long, status: UniffiRustCallStatus) = complete(future, status, Unit)
    fun ffi_matrix_sdk_ffi_rust_future_free_void(future: Long) { futures.remove(future) }
    fun ffi_matrix_sdk_ffi_rust_future_poll_i8(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long = 0L) = poll(callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_complete_i8(future: Long, status: UniffiRustCallStatus): Byte = complete(future, status, 0.toByte())
    fun ffi_matrix_sdk_ffi_rust_future_free_i8(future: Long) { futures.remove(future) }
    fun ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long = 0L) = poll(callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue = complete(future, status, RustBuffer.ByValue())
    fun ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future: Long) { futures.remove(future) }
    fun ffi_matrix_sdk_ffi_rust_future_poll_pointer(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long = 0L) = poll(callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_complete_pointer(future: Long, status: UniffiRustCallStatus): Long? = complete(future, status, null)
    fun ffi_matrix_sdk_ffi_rust_future_free_pointer(future: Long) { futures.remove(future) }

    private fun clientError(msg: String) = Fail(FfiConverterTypeClientError.lower(ClientException.Generic(msg, null)))
    private fun recoveryError(e: RecoveryException) = Fail(FfiConverterTypeRecoveryError.lower(e))
    private fun str(buf: RustBuffer.ByValue) = FfiConverterString.lift(buf)
    private fun optStr(buf: RustBuffer.ByValue) = FfiConverterOptionalString.lift(buf)

    // ---- rooms ----

    private class StandInRoom(val id: String, creator: String) {
        /** The user whose call runs; set under the room's lock for each call. */
        var ownUserId = creator
        var name: String? = null
        var topic: String? = null
        var avatarUrl: String? = null
        val members = LinkedHashMap<String, Membership>().apply { put(creator, Membership.JOINED) }
        val displayNames = HashMap<String, String?>()
        val users = LinkedHashMap<String, Long>().apply { put(creator, 100L) }
        var isDirect = false
        /** Who invited each invited user. */
        val inviters = HashMap<String, String>()
        var values = DEFAULT_VALUES
        var isFavourite = false
        var isMarkedUnread = false
        var fullyReadEventId: String? = null
        val receipts = HashSet<ReceiptType>()
        val drafts = HashMap<String?, ComposerDraft>()
        var visibility = RoomVisibility.PRIVATE
        var joinRule = JoinRule.INVITE
        var historyVisibility = RoomHistoryVisibility.SHARED
        var isEncrypted = false
        var canonicalAlias: String? = null
        var altAliases: List<String> = emptyList()
        val forgotten = HashSet<String>()
        var liveLocationShared = false
        var typing = false
        val reports = ArrayList<String>()
        val infoListeners = ArrayList<Pair<String, RoomInfoListener>>()
        /** The messages that arrived, oldest first, and how many of them each user has read. */
        val messages = ArrayList<LatestEventValue.Remote>()
        val read = HashMap<String, Int>()

        fun unread(user: String) = messages.drop(read[user] ?: 0).count { it.event.senderId != user }.toLong()

        fun level(userId: String) = users[userId] ?: values.usersDefault
        fun own() = level(ownUserId)
        fun membership(userId: String) = members[userId] ?: Membership.LEFT
        // A room without a name is called after its other members, as the homeserver's room name rules say.
        fun displayName(user: String) = name ?: members.filter { it.key != user && it.value in setOf(Membership.JOINED, Membership.INVITED) }
            .keys.map { displayNames[it] ?: it }.takeIf { it.isNotEmpty() }?.joinToString(", ")
        fun info(user: String = ownUserId) = RoomInfo(
            id, displayName(user), topic, avatarUrl, membership(user), isFavourite, isMarkedUnread, isEncrypted,
            members.values.count { it == Membership.JOINED }.toLong(), members.values.count { it == Membership.INVITED }.toLong(),
            canonicalAlias, joinRule, historyVisibility, users.toMap(),
            isDirect, inviters[user]?.takeIf { membership(user) == Membership.INVITED },
            members.filter { it.key != user && it.value in setOf(Membership.JOINED, Membership.INVITED) }.keys.toList(),
            unread(user), unread(user),
        )
    }

    /** A room as one user's client sees it. */
    private class RoomRef(val room: StandInRoom, val userId: String)

    /** Rooms by id, per homeserver URL. */
    private val homeservers = ConcurrentHashMap<String, MutableMap<String, StandInRoom>>()

    private val DEFAULT_VALUES = RoomPowerLevelsValues(
        ban = 50, invite = 0, kick = 50, redact = 50, eventsDefault = 0, stateDefault = 50, usersDefault = 0,
        roomName = 50, roomAvatar = 50, roomTopic = 50,
    )
    private val directory = ConcurrentHashMap.newKeySet<String>()
    /** The users each user ignores (blocks). */
    private val ignoredUsers = ConcurrentHashMap<String, MutableSet<String>>()

    private fun ignored(userId: String) = ignoredUsers.getOrPut(userId) { ConcurrentHashMap.newKeySet() }

    /** Creates a room that the user [ownUserId] has created (and so joined, at power 100). */
    fun standInRoom(roomId: String, ownUserId: String): Long = newHandle(RoomRef(StandInRoom(roomId, ownUserId), ownUserId))

    /** Lets [userId] join a stand-in room, as if they had accepted an invite elsewhere. */
    fun standInJoin(roomHandle: Long, userId: String) {
        obj<RoomRef>(roomHandle).room.members[userId] = Membership.JOINED
    }

    /** A message [body] from the room handle's user arrives in the room, as sync would bring it. */
    fun standInMessage(roomHandle: Long, body: String, timestamp: Long = System.currentTimeMillis()) {
        val ref = obj<RoomRef>(roomHandle)
        onRoom(ref, { joined() }) { messages += LatestEventValue.Remote(TimelineEvent("\$${id}_${messages.size}", ref.userId), timestamp, body) }
    }

    /** Runs [block] on the room, refusing with M_FORBIDDEN where [allowed] fails, then tells the listeners of any change. */
    private fun room(handle: Long, allowed: StandInRoom.() -> Boolean = { true }, block: StandInRoom.() -> Any?): Long = future {
        onRoom(obj(handle), allowed, block)
    }

    private fun onRoom(ref: RoomRef, allowed: StandInRoom.() -> Boolean, block: StandInRoom.() -> Any?): Any? {
        val room = ref.room
        return synchronized(room) {
            room.ownUserId = ref.userId
            if (ref.userId in room.forgotten) throw clientError("M_NOT_FOUND: the room was forgotten")
            if (!room.allowed()) throw clientError("M_FORBIDDEN: not allowed in ${room.id}")
            val before = room.infoListeners.map { room.info(it.first) }
            val result = room.block()
            room.infoListeners.forEachIndexed { i, (user, listener) -> room.info(user).takeIf { it != before[i] }?.let { listener.call(it) } }
            result
        }
    }

    private fun StandInRoom.joined() = membership(ownUserId) == Membership.JOINED

    /**
     * Gives back the same handle and keeps no count, as every clone function here does, so one
     * free removes the object for every copy. uniffi's clone instead raises the Arc count, and the
     * object lives on until the last copy is freed.
     */
    fun uniffi_matrix_sdk_ffi_fn_clone_room(handle: Long, status: UniffiRustCallStatus): Long = handle
    fun uniffi_matrix_sdk_ffi_fn_free_room(handle: Long, status: UniffiRustCallStatus) = free(handle)

    fun uniffi_matrix_sdk_ffi_fn_method_room_id(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterString.lower(obj<RoomRef>(handle).room.id)

    fun uniffi_matrix_sdk_ffi_fn_method_room_membership(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        obj<RoomRef>(handle).let { FfiConverterTypeMembership.lower(it.room.membership(it.userId)) }

    /**
     * Always none in this stub, for any room.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_predecessor_room(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterOptionalTypePredecessorRoom.lower(null)

    fun uniffi_matrix_sdk_ffi_fn_method_room_room_info(handle: Long) = room(handle) { FfiConverterTypeRoomInfo.lower(info()) }

    /**
     * Listeners hear only of changes made through onRoom. standInJoin and the forgotten flag
     * cleared in clientRoom change the room without calling any listener, while the library
     * reports every room info change it syncs.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_room_info_updates(handle: Long, listener: Long, status: UniffiRustCallStatus): Long {
        val ref = obj<RoomRef>(handle)
        synchronized(ref.room) { ref.room.infoListeners += ref.userId to FfiConverterTypeRoomInfoListener.lift(listener) }
        return newHandle(listener)
    }

    /**
     * The listener is kept by handle only and is never called. typing_notice from any client
     * changes just the room's typing flag, and nothing reads that flag back.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_typing_notifications(handle: Long, listener: Long, status: UniffiRustCallStatus): Long = newHandle(listener)
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_call_decline_events(handle: Long, callId: RustBuffer.ByValue, listener: Long, status: UniffiRustCallStatus): Long {
        str(callId)
        return newHandle(listener)
    }
    /**
     * These listeners are never called either, so no identity, knock or send-queue update ever
     * reaches them.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_identity_status_changes(handle: Long, listener: Long) = room(handle) { newHandle(listener) }
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_knock_requests(handle: Long, listener: Long) = room(handle) { newHandle(listener) }
    fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_send_queue_updates(handle: Long, listener: Long) = room(handle) { newHandle(listener) }
    fun uniffi_matrix_sdk_ffi_fn_method_room_thread_list_service(handle: Long, status: UniffiRustCallStatus): Long = newHandle(Any())

    fun uniffi_matrix_sdk_ffi_fn_method_room_set_name(handle: Long, name: RustBuffer.ByValue): Long {
        val value = str(name)
        return room(handle, { joined() && own() >= values.roomName }) { this.name = value.ifEmpty { null } }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_set_topic(handle: Long, topic: RustBuffer.ByValue): Long {
        val value = str(topic)
        return room(handle, { joined() && own() >= values.roomTopic }) { this.topic = value.ifEmpty { null } }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_upload_avatar(handle: Long, mimeType: RustBuffer.ByValue, data: RustBuffer.ByValue, imageInfo: RustBuffer.ByValue): Long {
        str(mimeType)
        val bytes = FfiConverterByteArray.lift(data)
        FfiConverterOptionalTypeImageInfo.lift(imageInfo)
        return room(handle, { joined() && own() >= values.roomAvatar }) {
            avatarUrl = "mxc://stand-in/" + Integer.toHexString(bytes.contentHashCode())
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_remove_avatar(handle: Long) =
        room(handle, { joined() && own() >= values.roomAvatar }) { avatarUrl = null }

    fun uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(handle: Long, userId: RustBuffer.ByValue): Long {
        val user = str(userId)
        return room(handle, { joined() && own() >= values.invite && membership(user) !in setOf(Membership.JOINED, Membership.BANNED) }) {
            members[user] = Membership.INVITED
            inviters[user] = ownUserId
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_kick_user(handle: Long, userId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long {
        val user = str(userId)
        optStr(reason)
        return room(handle, { joined() && own() >= values.kick && own() > level(user) && membership(user) in setOf(Membership.JOINED, Membership.INVITED, Membership.KNOCKED) }) {
            members[user] = Membership.LEFT
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_ban_user(handle: Long, userId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long {
        val user = str(userId)
        optStr(reason)
        return room(handle, { joined() && own() >= values.ban && own() > level(user) }) { members[user] = Membership.BANNED }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_unban_user(handle: Long, userId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long {
        val user = str(userId)
        optStr(reason)
        return room(handle, { joined() && own() >= values.ban && membership(user) == Membership.BANNED }) { members[user] = Membership.LEFT }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_leave(handle: Long) =
        room(handle, { membership(ownUserId) in setOf(Membership.JOINED, Membership.INVITED, Membership.KNOCKED) }) { members[ownUserId] = Membership.LEFT }

    fun uniffi_matrix_sdk_ffi_fn_method_room_forget(handle: Long) =
        room(handle, { membership(ownUserId) in setOf(Membership.LEFT, Membership.BANNED) }) { forgotten += ownUserId }

    /** An invited user may join, and anyone not banned may join a public room. */
    private val canJoin: StandInRoom.() -> Boolean =
        { membership(ownUserId).let { it == Membership.INVITED || it == Membership.JOINED || (joinRule == JoinRule.PUBLIC && it != Membership.BANNED) } }
    private val join: StandInRoom.() -> Any? = { members[ownUserId] = Membership.JOINED; inviters.remove(ownUserId) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_join(handle: Long) = room(handle, canJoin, join)

    fun uniffi_matrix_sdk_ffi_fn_method_room_ignore_user(handle: Long, userId: RustBuffer.ByValue): Long {
        val user = str(userId)
        return room(handle) { ignored(ownUserId) += user; Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_mark_as_read(handle: Long, receiptType: RustBuffer.ByValue): Long {
        val type = FfiConverterTypeReceiptType.lift(receiptType)
        return room(handle) { receipts += type; isMarkedUnread = false; read[ownUserId] = messages.size }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_mark_as_fully_read_unchecked(handle: Long, eventId: RustBuffer.ByValue): Long {
        val event = str(eventId)
        return room(handle) { fullyReadEventId = event }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_set_unread_flag(handle: Long, newValue: Byte) =
        room(handle) { isMarkedUnread = FfiConverterBoolean.lift(newValue) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_set_is_favourite(handle: Long, isFavourite: Byte, tagOrder: RustBuffer.ByValue): Long {
        FfiConverterOptionalDouble.lift(tagOrder)
        return room(handle) { this.isFavourite = FfiConverterBoolean.lift(isFavourite) }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_save_composer_draft(handle: Long, draft: RustBuffer.ByValue, threadId: RustBuffer.ByValue): Long {
        val value = FfiConverterTypeComposerDraft.lift(draft)
        val thread = optStr(threadId)
        return room(handle) { drafts[thread] = value; Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_load_composer_draft(handle: Long, threadId: RustBuffer.ByValue): Long {
        val thread = optStr(threadId)
        return room(handle) { FfiConverterOptionalTypeComposerDraft.lower(drafts[thread]) }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_clear_composer_draft(handle: Long, threadId: RustBuffer.ByValue): Long {
        val thread = optStr(threadId)
        return room(handle) { drafts.remove(thread); Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_typing_notice(handle: Long, isTyping: Byte) = room(handle) { typing = FfiConverterBoolean.lift(isTyping) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_set_own_member_display_name(handle: Long, displayName: RustBuffer.ByValue): Long {
        val name = optStr(displayName)
        return room(handle, { joined() }) { displayNames[ownUserId] = name }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_member_display_name(handle: Long, userId: RustBuffer.ByValue): Long {
        val user = str(userId)
        return room(handle) { FfiConverterOptionalString.lower(displayNames[user]) }
    }

    /**
     * Always null in this stub, for any member of any room.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_member_avatar_url(handle: Long, userId: RustBuffer.ByValue): Long {
        str(userId)
        return room(handle) { FfiConverterOptionalString.lower(null) }
    }

    private fun memberHandle(handle: Long, userId: RustBuffer.ByValue): Long {
        val user = str(userId)
        return room(handle) {
            if (user !in members) throw clientError("M_NOT_FOUND: $user is not a member of $id")
            newHandle(user)
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_member(handle: Long, userId: RustBuffer.ByValue) = memberHandle(handle, userId)
    fun uniffi_matrix_sdk_ffi_fn_method_room_member_with_sender_info(handle: Long, userId: RustBuffer.ByValue) = memberHandle(handle, userId)
    fun uniffi_matrix_sdk_ffi_fn_method_room_members(handle: Long) = room(handle) { newHandle(members.toMap()) }
    fun uniffi_matrix_sdk_ffi_fn_method_room_members_no_sync(handle: Long) = room(handle) { newHandle(members.toMap()) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_enable_encryption(handle: Long) =
        room(handle, { joined() && own() >= values.stateDefault }) { isEncrypted = true }

    fun uniffi_matrix_sdk_ffi_fn_method_room_latest_encryption_state(handle: Long) =
        room(handle) { FfiConverterTypeEncryptionState.lower(if (isEncrypted) EncryptionState.ENCRYPTED else EncryptionState.NOT_ENCRYPTED) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_latest_event(handle: Long) = room(handle) { FfiConverterTypeLatestEventValue.lower(messages.lastOrNull() ?: LatestEventValue.None) }

    /**
     * Always fails with M_NOT_FOUND, even for an event id that the room's messages carry; the
     * library looks the event up in its store or asks the homeserver.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_load_or_fetch_event(handle: Long, eventId: RustBuffer.ByValue): Long {
        val event = str(eventId)
        return room(handle) { throw clientError("M_NOT_FOUND: event $event not found") }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_get_room_visibility(handle: Long) = room(handle) { FfiConverterTypeRoomVisibility.lower(visibility) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_update_room_visibility(handle: Long, visibility: RustBuffer.ByValue): Long {
        val value = FfiConverterTypeRoomVisibility.lift(visibility)
        return room(handle, { joined() && own() >= values.stateDefault }) { this.visibility = value }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_update_join_rules(handle: Long, newRule: RustBuffer.ByValue): Long {
        val value = FfiConverterTypeJoinRule.lift(newRule)
        return room(handle, { joined() && own() >= values.stateDefault }) { joinRule = value }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_update_history_visibility(handle: Long, visibility: RustBuffer.ByValue): Long {
        val value = FfiConverterTypeRoomHistoryVisibility.lift(visibility)
        return room(handle, { joined() && own() >= values.stateDefault }) { historyVisibility = value }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_update_canonical_alias(handle: Long, alias: RustBuffer.ByValue, altAliases: RustBuffer.ByValue): Long {
        val value = optStr(alias)
        val alts = FfiConverterSequenceString.lift(altAliases)
        return room(handle, { joined() && own() >= values.stateDefault }) { canonicalAlias = value; this.altAliases = alts }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_publish_room_alias_in_room_directory(handle: Long, alias: RustBuffer.ByValue): Long {
        val value = str(alias)
        return room(handle) { FfiConverterBoolean.lower(directory.add(value)) }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_remove_room_alias_from_room_directory(handle: Long, alias: RustBuffer.ByValue): Long {
        val value = str(alias)
        return room(handle) { FfiConverterBoolean.lower(directory.remove(value)) }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_permalink(handle: Long) =
        room(handle) { FfiConverterString.lower("https://matrix.to/#/" + (canonicalAlias ?: id)) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_event_permalink(handle: Long, eventId: RustBuffer.ByValue): Long {
        val event = str(eventId)
        return room(handle) { FfiConverterString.lower("https://matrix.to/#/$id/$event") }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_report_content(handle: Long, eventId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long {
        val report = str(eventId) + ": " + optStr(reason)
        return room(handle) { reports += report; Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_report_room(handle: Long, reason: RustBuffer.ByValue): Long {
        val report = str(reason)
        return room(handle) { reports += report; Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_preview_room(handle: Long, via: RustBuffer.ByValue): Long {
        FfiConverterSequenceString.lift(via)
        return room(handle) { newHandle(info()) }
    }

    /**
     * An empty object comes back, not a timeline over the room's messages. Messages show only
     * through latest_event and the unread counts in the room info.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_room_timeline(handle: Long) = room(handle) { newHandle(Any()) }
    fun uniffi_matrix_sdk_ffi_fn_method_room_timeline_with_configuration(handle: Long, configuration: RustBuffer.ByValue): Long {
        FfiConverterTypeTimelineConfiguration.lift(configuration)
        return room(handle) { newHandle(Any()) }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_decline_call(handle: Long, callId: RustBuffer.ByValue): Long {
        str(callId)
        return room(handle) { Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_ignore_device_trust_and_resend(handle: Long, devices: RustBuffer.ByValue, sendHandle: Long): Long {
        FfiConverterMapStringSequenceString.lift(devices)
        return room(handle) { Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_withdraw_verification_and_resend(handle: Long, userIds: RustBuffer.ByValue, sendHandle: Long): Long {
        FfiConverterSequenceString.lift(userIds)
        return room(handle) { Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_live_locations_observer(handle: Long) = room(handle) { newHandle(Any()) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_start_live_location_share(handle: Long, durationMillis: Long) =
        room(handle, { joined() }) { liveLocationShared = true; newHandle(durationMillis) }

    fun uniffi_matrix_sdk_ffi_fn_method_room_stop_live_location_share(handle: Long) = room(handle) {
        if (!liveLocationShared) throw Fail(FfiConverterTypeLiveLocationError.lower(LiveLocationException.Generic("No live location share is running")))
        liveLocationShared = false
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_send_live_location(handle: Long, geoUri: RustBuffer.ByValue): Long {
        str(geoUri)
        return room(handle) {
            if (!liveLocationShared) throw Fail(FfiConverterTypeLiveLocationError.lower(LiveLocationException.Generic("No live location share is running")))
        }
    }

    // ---- power levels ----

    private class StandInPowerLevels(val ownUserId: String, val users: Map<String, Long>, val values: RoomPowerLevelsValues) {
        fun own() = users[ownUserId] ?: values.usersDefault
    }

    // The new handle is written as is: a RoomPowerLevels made here to lower it would free the handle when collected.
    private fun StandInRoom.snapshot() = newHandle(StandInPowerLevels(ownUserId, users.toMap(), values))
        .let { handle -> RustBuffer.ByValue().apply { capacity = 8; len = 8; data = ByteBuffer.allocate(8).putLong(0, handle) } }

    fun uniffi_matrix_sdk_ffi_fn_method_room_get_power_levels(handle: Long) = room(handle) { snapshot() }

    fun uniffi_matrix_sdk_ffi_fn_method_room_reset_power_levels(handle: Long) =
        room(handle, { joined() && own() >= values.stateDefault }) {
            values = DEFAULT_VALUES
            users.keys.retainAll(setOf(ownUserId))
            snapshot()
        }

    fun uniffi_matrix_sdk_ffi_fn_method_room_apply_power_level_changes(handle: Long, changes: RustBuffer.ByValue): Long {
        val c = FfiConverterTypeRoomPowerLevelChanges.lift(changes)
        return room(handle, { joined() && own() >= values.stateDefault }) {
            values = with(values) {
                RoomPowerLevelsValues(
                    c.ban ?: ban, c.invite ?: invite, c.kick ?: kick, c.redact ?: redact, c.eventsDefault ?: eventsDefault,
                    c.stateDefault ?: stateDefault, c.usersDefault ?: usersDefault, c.roomName ?: roomName,
                    c.roomAvatar ?: roomAvatar, c.roomTopic ?: roomTopic,
                )
            }
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_room_update_power_levels_for_users(handle: Long, updates: RustBuffer.ByValue): Long {
        val list = FfiConverterSequenceTypeUserPowerLevelUpdate.lift(updates)
        // A user may only give levels up to their own, and only to users below them (or to themselves).
        return room(handle, { joined() && own() >= values.stateDefault && list.all { it.powerLevel <= own() && (it.userId == ownUserId || level(it.userId) < own()) } }) {
            list.forEach { users[it.userId] = it.powerLevel }
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_clone_roompowerlevels(handle: Long, status: UniffiRustCallStatus): Long = handle
    fun uniffi_matrix_sdk_ffi_fn_free_roompowerlevels(handle: Long, status: UniffiRustCallStatus) = free(handle)

    private fun can(handle: Long, need: RoomPowerLevelsValues.() -> Long): Byte =
        obj<StandInPowerLevels>(handle).let { FfiConverterBoolean.lower(it.own() >= it.values.need()) }

    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_ban(handle: Long, status: UniffiRustCallStatus) = can(handle) { ban }
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_invite(handle: Long, status: UniffiRustCallStatus) = can(handle) { invite }
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_kick(handle: Long, status: UniffiRustCallStatus) = can(handle) { kick }
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_pin_unpin(handle: Long, status: UniffiRustCallStatus) = can(handle) { stateDefault }
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_other(handle: Long, status: UniffiRustCallStatus) = can(handle) { redact }
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_own(handle: Long, status: UniffiRustCallStatus) = can(handle) { eventsDefault }
    /**
     * Compared with a fixed 50, whatever apply_power_level_changes has set, because the values
     * here keep no level for room notifications.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_trigger_room_notification(handle: Long, status: UniffiRustCallStatus) = can(handle) { 50L }

    /**
     * The event type is read and then ignored. Every message type needs eventsDefault here, where
     * power levels can give a single event type its own level.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_message(handle: Long, type: RustBuffer.ByValue, status: UniffiRustCallStatus): Byte {
        FfiConverterTypeMessageLikeEventType.lift(type)
        return can(handle) { eventsDefault }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_state(handle: Long, type: RustBuffer.ByValue, status: UniffiRustCallStatus): Byte =
        when (FfiConverterTypeStateEventType.lift(type)) {
            StateEventType.ROOM_NAME -> can(handle) { roomName }
            StateEventType.ROOM_TOPIC -> can(handle) { roomTopic }
            StateEventType.ROOM_AVATAR -> can(handle) { roomAvatar }
            else -> can(handle) { stateDefault }
        }

    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_user_power_levels(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterMapStringLong.lower(obj<StandInPowerLevels>(handle).users)

    fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_values(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterTypeRoomPowerLevelsValues.lower(obj<StandInPowerLevels>(handle).values)

    // ---- encryption: key backup, recovery, verification ----

    private class StandInEncryption(var recoveryKey: String?) {
        var backupOnServer = recoveryKey != null
        var backupState = BackupState.UNKNOWN
        var recoveryState = if (recoveryKey != null) RecoveryState.INCOMPLETE else RecoveryState.DISABLED
        var verificationState = if (recoveryKey != null) VerificationState.UNVERIFIED else VerificationState.VERIFIED
        var passphrase: String? = null
        val backupListeners = ArrayList<BackupStateListener>()
        val recoveryListeners = ArrayList<RecoveryStateListener>()
        val verificationListeners = ArrayList<VerificationStateListener>()

        fun set(backup: BackupState = backupState, recovery: RecoveryState = recoveryState, verification: VerificationState = verificationState) {
            if (backup != backupState) { backupState = backup; backupListeners.forEach { it.onUpdate(backup) } }
            if (recovery != recoveryState) { recoveryState = recovery; recoveryListeners.forEach { it.onUpdate(recovery) } }
            if (verification != verificationState) { verificationState = verification; verificationListeners.forEach { it.onUpdate(verification) } }
        }
    }

    private val random = SecureRandom()
    private const val BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    /** A new recovery key: 48 base58 characters in groups of four. */
    private fun newRecoveryKey(): String = (0 until 12).joinToString(" ") { String(CharArray(4) { BASE58[random.nextInt(BASE58.length)] }) }

    /**
     * The encryption object of a session. Without [existingRecoveryKey] this is a new account's first
     * device (no backup, recovery off); with it, another device has set up recovery with that key
     * and this one still has to enter it.
     */
    fun standInEncryption(existingRecoveryKey: String? = null): Long = newHandle(StandInEncryption(existingRecoveryKey))

    private fun encryption(handle: Long, block: StandInEncryption.() -> Any?): Long = future {
        val e = obj<StandInEncryption>(handle)
        synchronized(e) { e.block() }
    }

    fun uniffi_matrix_sdk_ffi_fn_clone_encryption(handle: Long, status: UniffiRustCallStatus): Long = handle
    fun uniffi_matrix_sdk_ffi_fn_free_encryption(handle: Long, status: UniffiRustCallStatus) = free(handle)

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_exists_on_server(handle: Long) =
        encryption(handle) { FfiConverterBoolean.lower(backupOnServer) }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_enable_backups(handle: Long) = encryption(handle) {
        if (backupOnServer) throw recoveryError(RecoveryException.BackupExistsOnServer())
        backupOnServer = true
        set(backup = BackupState.ENABLED)
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(handle: Long, waitForBackupsToUpload: Byte, passphrase: RustBuffer.ByValue, progressListener: Long): Long {
        val phrase = optStr(passphrase)
        val listener = FfiConverterTypeEnableRecoveryProgressListener.lift(progressListener)
        return encryption(handle) {
            listener.onUpdate(EnableRecoveryProgress.Starting)
            listener.onUpdate(EnableRecoveryProgress.CreatingRecoveryKey)
            val key = newRecoveryKey()
            recoveryKey = key
            this.passphrase = phrase
            backupOnServer = true
            set(backup = BackupState.ENABLED, recovery = RecoveryState.ENABLED)
            listener.onUpdate(EnableRecoveryProgress.Done(key))
            FfiConverterString.lower(key)
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_disable_recovery(handle: Long) = encryption(handle) {
        recoveryKey = null
        passphrase = null
        backupOnServer = false
        set(backup = BackupState.UNKNOWN, recovery = RecoveryState.DISABLED)
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_reset_recovery_key(handle: Long) = encryption(handle) {
        if (recoveryState == RecoveryState.DISABLED) throw recoveryError(RecoveryException.SecretStorage("Recovery is not set up"))
        val key = newRecoveryKey()
        recoveryKey = key
        passphrase = null
        set(recovery = RecoveryState.ENABLED)
        FfiConverterString.lower(key)
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_fix_backup(handle: Long, recoveryKey: RustBuffer.ByValue): Long {
        val key = str(recoveryKey)
        return encryption(handle) {
            // A key is compared without its spaces; a passphrase as typed.
            if (this.recoveryKey == null || (key.replace(" ", "") != this.recoveryKey!!.replace(" ", "") && key != passphrase)) {
                throw recoveryError(RecoveryException.SecretStorage("The recovery key is not valid"))
            }
            set(backup = BackupState.ENABLED, recovery = RecoveryState.ENABLED, verification = VerificationState.VERIFIED)
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_backup_upload_steady_state(handle: Long, progressListener: RustBuffer.ByValue): Long {
        val listener = FfiConverterOptionalTypeBackupSteadyStateListener.lift(progressListener)
        return encryption(handle) {
            if (backupState != BackupState.ENABLED) throw Fail(FfiConverterTypeSteadyStateError.lower(SteadyStateException.BackupDisabled()))
            listener?.onUpdate(BackupUploadState.Done)
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(handle: Long) = encryption(handle) { Unit }
    /**
     * These are fixed answers in this stub. Every device is the last one and none has another
     * device to verify against, whatever other sessions the user has; the library asks about the
     * user's devices.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_is_last_device(handle: Long) = encryption(handle) { FfiConverterBoolean.lower(true) }
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_has_devices_to_verify_against(handle: Long) = encryption(handle) { FfiConverterBoolean.lower(false) }

    /**
     * Does nothing here: driver is never read, no secrets are imported and the backup, recovery
     * and verification states stay as they were.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_import_secrets_bundle(handle: Long, driver: Long) = encryption(handle) { Unit }

    /** Resetting the identity needs no further authentication here, so no reset handle comes back. */
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_reset_identity(handle: Long) = encryption(handle) {
        set(recovery = if (recoveryState == RecoveryState.ENABLED) RecoveryState.INCOMPLETE else recoveryState, verification = VerificationState.VERIFIED)
        FfiConverterOptionalTypeIdentityResetHandle.lower(null)
    }

    /**
     * No identity is found for any user, whatever fallbackToServer says, so every identity check
     * sees none.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_encryption_user_identity(handle: Long, userId: RustBuffer.ByValue, fallbackToServer: Byte): Long {
        str(userId)
        return encryption(handle) { FfiConverterOptionalTypeUserIdentity.lower(null) }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_curve25519_key(handle: Long) =
        encryption(handle) { FfiConverterOptionalString.lower(deviceKey("curve25519", handle)) }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_ed25519_key(handle: Long) =
        encryption(handle) { FfiConverterOptionalString.lower(deviceKey("ed25519", handle)) }

    /**
     * Each key is a SHA-256 of the kind and the handle, not a key of the device. The same handle
     * always gives the same key, and a new encryption object gives new keys.
     */
    private fun deviceKey(kind: String, handle: Long): String =
        java.util.Base64.getEncoder().withoutPadding().encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest("$kind:$handle".toByteArray()))

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterTypeBackupState.lower(obj<StandInEncryption>(handle).backupState)

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterTypeRecoveryState.lower(obj<StandInEncryption>(handle).recoveryState)

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterTypeVerificationState.lower(obj<StandInEncryption>(handle).verificationState)

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state_listener(handle: Long, listener: Long, status: UniffiRustCallStatus): Long {
        obj<StandInEncryption>(handle).let { synchronized(it) { it.backupListeners += FfiConverterTypeBackupStateListener.lift(listener) } }
        return newHandle(listener)
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(handle: Long, listener: Long, status: UniffiRustCallStatus): Long {
        obj<StandInEncryption>(handle).let { synchronized(it) { it.recoveryListeners += FfiConverterTypeRecoveryStateListener.lift(listener) } }
        return newHandle(listener)
    }

    fun uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(handle: Long, listener: Long, status: UniffiRustCallStatus): Long {
        obj<StandInEncryption>(handle).let { synchronized(it) { it.verificationListeners += FfiConverterTypeVerificationStateListener.lift(listener) } }
        return newHandle(listener)
    }

    // ---- other objects ----

    private class StandInLoginDetails(val url: String, val password: Boolean, val oauth: Boolean, val sso: Boolean)

    /** A homeserver's login options, as the SDK reads them from its well-known and login flows. */
    fun standInHomeserverLoginDetails(url: String, password: Boolean, oauth: Boolean, sso: Boolean): Long =
        newHandle(StandInLoginDetails(url, password, oauth, sso))

    fun uniffi_matrix_sdk_ffi_fn_clone_homeserverlogindetails(handle: Long, status: UniffiRustCallStatus): Long = handle
    fun uniffi_matrix_sdk_ffi_fn_free_homeserverlogindetails(handle: Long, status: UniffiRustCallStatus) = free(handle)
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_url(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterString.lower(obj<StandInLoginDetails>(handle).url)
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_password_login(handle: Long, status: UniffiRustCallStatus): Byte =
        FfiConverterBoolean.lower(obj<StandInLoginDetails>(handle).password)
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_oauth_login(handle: Long, status: UniffiRustCallStatus): Byte =
        FfiConverterBoolean.lower(obj<StandInLoginDetails>(handle).oauth)
    fun uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_sso_login(handle: Long, status: UniffiRustCallStatus): Byte =
        FfiConverterBoolean.lower(obj<StandInLoginDetails>(handle).sso)

    private class StandInReply(val eventId: String, val event: EmbeddedEventDetails)

    fun uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(handle: Long, status: UniffiRustCallStatus): Long = handle
    fun uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(handle: Long, status: UniffiRustCallStatus) = free(handle)
    fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event_id(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterString.lower(obj<StandInReply>(handle).eventId)
    fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterTypeEmbeddedEventDetails.lower(obj<StandInReply>(handle).event)

    fun uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(handle: Long, status: UniffiRustCallStatus): Long = handle
    fun uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(handle: Long, status: UniffiRustCallStatus) = free(handle)
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_debug_info(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterTypeEventTimelineItemDebugInfo.lower(obj(handle))
    fun uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_send_handle(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterOptionalTypeSendHandle.lower(null)

    fun uniffi_matrix_sdk_ffi_fn_free_clientbuilder(handle: Long, status: UniffiRustCallStatus) = free(handle)
    fun uniffi_matrix_sdk_ffi_fn_free_livelocationsobserver(handle: Long, status: UniffiRustCallStatus) = free(handle)
    fun uniffi_matrix_sdk_ffi_fn_clone_livelocationsobserver(handle: Long, status: UniffiRustCallStatus): Long = handle

    /** No one else shares a live location here, so the listener hears of no shares. */
    fun uniffi_matrix_sdk_ffi_fn_method_livelocationsobserver_subscribe(handle: Long, listener: Long, status: UniffiRustCallStatus): Long {
        FfiConverterTypeLiveLocationsListener.lift(listener).call(emptyList())
        return newHandle(listener)
    }

    // ---- client builder ----

    private data class StandInClientConfig(
        val homeserverUrl: String? = null,
        val serverNameOrHomeserverUrl: String? = null,
        val username: String? = null,
        val userAgent: String? = null,
        val proxy: String? = null,
        val store: String = "memory",
        val sessionDelegate: ClientSessionDelegate? = null,
        val slidingSync: SlidingSyncVersionBuilder = SlidingSyncVersionBuilder.NONE,
        val settings: Map<String, Int> = emptyMap(),
        val requestConfig: RequestConfig? = null,
        val threadsEnabled: Boolean = false,
        val crossProcessLock: CrossProcessLockConfig = CrossProcessLockConfig.SingleProcess,
    )

    /** A client built from a configuration; once a session is restored it acts as that session's user. */
    private class StandInClient(val config: StandInClientConfig) {
        var session: Session? = null
    }

    private fun StandInClient.userId() = session?.userId ?: throw clientError("M_UNKNOWN_TOKEN: the client has no session")

    /** The rooms of the client's homeserver: the session's URL, else the one it was built for. */
    private fun StandInClient.rooms() =
        homeservers.getOrPut(session?.homeserverUrl ?: config.homeserverUrl ?: config.serverNameOrHomeserverUrl!!) { ConcurrentHashMap() }

    /** The rooms the user is or was in and hasn't forgotten. */
    private fun StandInClient.ownRooms(user: String) = rooms().values.filter { synchronized(it) { user in it.members && user !in it.forgotten } }

    private val optionalHandle = object : FfiConverterRustBuffer<Long?> {
        override fun read(buf: ByteBuffer): Long? = if (buf.get().toInt() == 0) null else buf.getLong()
        override fun allocationSize_I7RO_PI(value: Long?): Long = if (value == null) 1L else 9L
        override fun write(value: Long?, buf: ByteBuffer) { if (value == null) buf.put(0) else { buf.put(1); buf.putLong(value) } }
    }
    private val handles = object : FfiConverterRustBuffer<List<Long>> {
        override fun read(buf: ByteBuffer): List<Long> = List(buf.getInt()) { buf.getLong() }
        override fun allocationSize_I7RO_PI(value: List<Long>): Long = 4L + 8L * value.size
        override fun write(value: List<Long>, buf: ByteBuffer) { buf.putInt(value.size); value.forEach { buf.putLong(it) } }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_client_restore_session(handle: Long, session: RustBuffer.ByValue): Long {
        val value = FfiConverterTypeSession.lift(session)
        return future { obj<StandInClient>(handle).session = value }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_client_user_id(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        sync(status, RustBuffer.ByValue()) { FfiConverterString.lower(obj<StandInClient>(handle).userId()) }

    fun uniffi_matrix_sdk_ffi_fn_method_client_get_room(handle: Long, roomId: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue {
        val id = str(roomId)
        return sync(status, RustBuffer.ByValue()) {
            val client = obj<StandInClient>(handle)
            val user = client.userId()
            optionalHandle.lower(client.ownRooms(user).firstOrNull { it.id == id }?.let { newHandle(RoomRef(it, user)) })
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_client_rooms(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        val client = obj<StandInClient>(handle)
        val user = client.session?.userId ?: return handles.lower(emptyList())
        return handles.lower(client.ownRooms(user).map { newHandle(RoomRef(it, user)) })
    }

    /** Runs a membership change of the client's user on the room with [idOrAlias]; the result is the room. */
    private fun clientRoom(handle: Long, idOrAlias: String, allowed: StandInRoom.() -> Boolean, block: StandInRoom.() -> Any?): Long = future {
        val client = obj<StandInClient>(handle)
        val user = client.userId()
        val room = client.rooms().values.firstOrNull { it.id == idOrAlias || it.canonicalAlias == idOrAlias || idOrAlias in it.altAliases }
            ?: throw clientError("M_NOT_FOUND: no room $idOrAlias")
        synchronized(room) { room.forgotten -= user }
        val ref = RoomRef(room, user)
        onRoom(ref, allowed, block)
        newHandle(ref)
    }

    fun uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id(handle: Long, roomId: RustBuffer.ByValue): Long =
        clientRoom(handle, str(roomId), canJoin, join)

    fun uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id_or_alias(handle: Long, roomIdOrAlias: RustBuffer.ByValue, serverNames: RustBuffer.ByValue): Long {
        val target = str(roomIdOrAlias)
        FfiConverterSequenceString.lift(serverNames)
        return clientRoom(handle, target, canJoin, join)
    }

    /** Knocking asks to join a room whose join rule is knock. */
    fun uniffi_matrix_sdk_ffi_fn_method_client_knock(handle: Long, roomIdOrAlias: RustBuffer.ByValue, reason: RustBuffer.ByValue, serverNames: RustBuffer.ByValue): Long {
        val target = str(roomIdOrAlias)
        optStr(reason)
        FfiConverterSequenceString.lift(serverNames)
        return clientRoom(handle, target, { joinRule == JoinRule.KNOCK && membership(ownUserId) == Membership.LEFT }) { members[ownUserId] = Membership.KNOCKED }
    }

    /** The creator joins at power 100; the invited users are invited by them; a public-chat preset makes the room public. */
    fun uniffi_matrix_sdk_ffi_fn_method_client_create_room(handle: Long, request: RustBuffer.ByValue): Long {
        val params = FfiConverterTypeCreateRoomParameters.lift(request)
        return future {
            val client = obj<StandInClient>(handle)
            val user = client.userId()
            // The room id is made here, 18 random base58 characters after '!' and then the user's
            // server name. For example, '@a:example.org' gives an id ending in ':example.org',
            // where a homeserver would assign the id. From the parameters only name, encryption,
            // the direct flag, visibility, the public-chat preset and invites are kept.
            val id = "!" + String(CharArray(18) { BASE58[random.nextInt(BASE58.length)] }) + ":" + user.substringAfter(':')
            client.rooms()[id] = StandInRoom(id, user).apply {
                name = params.name
                isEncrypted = params.isEncrypted
                isDirect = params.isDirect
                visibility = params.visibility
                if (params.preset == RoomPreset.PUBLIC_CHAT) joinRule = JoinRule.PUBLIC
                params.invite.orEmpty().forEach { members[it] = Membership.INVITED; inviters[it] = user }
            }
            FfiConverterString.lower(id)
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_client_ignore_user(handle: Long, userId: RustBuffer.ByValue): Long {
        val user = str(userId)
        return future { ignored(obj<StandInClient>(handle).userId()) += user; Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_client_unignore_user(handle: Long, userId: RustBuffer.ByValue): Long {
        val user = str(userId)
        return future { ignored(obj<StandInClient>(handle).userId()) -= user; Unit }
    }

    fun uniffi_matrix_sdk_ffi_fn_method_client_ignored_users(handle: Long): Long =
        future { FfiConverterSequenceString.lower(ignored(obj<StandInClient>(handle).userId()).toList()) }

    /** The SDK asks the homeserver for a profile; its errcode comes back as the client error. */
    fun uniffi_matrix_sdk_ffi_fn_method_client_get_profile(handle: Long, userId: RustBuffer.ByValue): Long {
        // future runs this request at once, so the calling thread waits for the homeserver's
        // answer. A client with no session sends no Authorization header.
        val user = str(userId)
        return future {
            val client = obj<StandInClient>(handle)
            val url = URL("${client.session?.homeserverUrl ?: client.config.homeserverUrl}/_matrix/client/v3/profile/${URLEncoder.encode(user, "UTF-8")}")
            val conn = url.openConnection() as HttpURLConnection
            client.session?.let { conn.setRequestProperty("Authorization", "Bearer ${it.accessToken}") }
            val ok = conn.responseCode == 200
            val body = runCatching { Json.parseToJsonElement((if (ok) conn.inputStream else conn.errorStream).reader().readText()).jsonObject }.getOrNull()
            fun field(key: String) = body?.get(key)?.jsonPrimitive?.contentOrNull
            if (!ok) throw clientError("${field("errcode") ?: "M_UNKNOWN"}: ${field("error") ?: "status ${conn.responseCode}"}")
            FfiConverterTypeUserProfile.lower(UserProfile(user, field("displayname"), field("avatar_url")))
        }
    }

    fun uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(status: UniffiRustCallStatus): Long = newHandle(StandInClientConfig())
    fun uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(handle: Long, status: UniffiRustCallStatus): Long = handle

    private fun with(handle: Long, change: StandInClientConfig.() -> StandInClientConfig): Long = newHandle(obj<StandInClientConfig>(handle).change())

    /** The 1-based tag of an enum setting lowered by the base or crypto converters. */
    private fun tag(data: com.sun.jna.Pointer) = data.getByteBuffer(0L, 4L).getInt()

    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(handle: Long, url: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = str(url)
        return with(handle) { copy(homeserverUrl = value) }
    }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(handle: Long, serverNameOrUrl: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = str(serverNameOrUrl)
        return with(handle) { copy(serverNameOrHomeserverUrl = value) }
    }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_username(handle: Long, username: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = str(username)
        return with(handle) { copy(username = value) }
    }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(handle: Long, userAgent: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = str(userAgent)
        return with(handle) { copy(userAgent = value) }
    }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(handle: Long, url: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = str(url)
        return with(handle) { copy(proxy = value) }
    }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(handle: Long, status: UniffiRustCallStatus): Long = with(handle) { copy(store = "memory") }
    /**
     * The store config is ignored and nothing is written to disk. Every client keeps its state in
     * memory, whichever store was chosen.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(handle: Long, config: Long, status: UniffiRustCallStatus): Long = with(handle) { copy(store = "sqlite") }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(handle: Long, sessionDelegate: Long, status: UniffiRustCallStatus): Long =
        with(handle) { copy(sessionDelegate = FfiConverterTypeClientSessionDelegate.lift(sessionDelegate)) }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(handle: Long, versionBuilder: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = FfiConverterTypeSlidingSyncVersionBuilder.lift(versionBuilder)
        return with(handle) { copy(slidingSync = value) }
    }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(handle: Long, config: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = FfiConverterTypeRequestConfig.lift(config)
        return with(handle) { copy(requestConfig = value) }
    }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(handle: Long, config: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = FfiConverterTypeCrossProcessLockConfig.lift(config)
        return with(handle) { copy(crossProcessLock = value) }
    }
    /**
     * threadSubscriptions is ignored; only the enabled flag is kept.
     */
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(handle: Long, enabled: Byte, threadSubscriptions: Byte, status: UniffiRustCallStatus): Long =
        with(handle) { copy(threadsEnabled = FfiConverterBoolean.lift(enabled)) }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(handle: Long, definition: uniffi.matrix_sdk_base.RustBuffer.ByValue, status: UniffiRustCallStatus): Long =
        with(handle) { copy(settings = settings + ("dmRoomDefinition" to tag(definition.data))) }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(handle: Long, settings: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, status: UniffiRustCallStatus): Long =
        with(handle) { copy(settings = this.settings + ("decryptionTrustRequirement" to tag(settings.data))) }
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(handle: Long, strategy: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, status: UniffiRustCallStatus): Long =
        with(handle) { copy(settings = settings + ("roomKeyRecipientStrategy" to tag(strategy.data))) }

    /** Building needs to know the homeserver, by URL or by server name. */
    fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(handle: Long): Long = future {
        val config = obj<StandInClientConfig>(handle)
        if (config.homeserverUrl == null && config.serverNameOrHomeserverUrl == null) {
            throw Fail(FfiConverterTypeClientBuildError.lower(ClientBuildException.Generic("No homeserver URL or server name was set")))
        }
        newHandle(StandInClient(config))
    }

    fun ffi_matrix_sdk_ffi_rust_future_poll_u64(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long) = poll(callback, data)
    fun ffi_matrix_sdk_ffi_rust_future_complete_u64(future: Long, status: UniffiRustCallStatus): Long = complete(future, status, 0L)
    fun ffi_matrix_sdk_ffi_rust_future_free_u64(future: Long) { futures.remove(future) }
}
