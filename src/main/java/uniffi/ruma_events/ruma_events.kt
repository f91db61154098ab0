/*
 * Converts the two event-type enums, sending each value as an i32 tag equal to its ordinal plus
 * one.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

enum class MessageLikeEventType { ROOM_MESSAGE, REACTION, ROOM_REDACTION, STICKER }

enum class StateEventType { ROOM_NAME, ROOM_TOPIC, ROOM_AVATAR, ROOM_POWER_LEVELS, ROOM_PINNED_EVENTS }

object FfiConverterTypeMessageLikeEventType : FfiConverterRustBuffer<MessageLikeEventType> {
    /**
     * The tag minus one indexes values(), so 1 gives ROOM_MESSAGE and 4 gives STICKER; a tag
     * outside 1 to 4 throws ArrayIndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer) = MessageLikeEventType.values()[buf.getInt() - 1]
    override fun allocationSize_I7RO_PI(value: MessageLikeEventType) = 4L
    override fun write(value: MessageLikeEventType, buf: ByteBuffer) { buf.putInt(value.ordinal + 1) }
}

object FfiConverterTypeStateEventType : FfiConverterRustBuffer<StateEventType> {
    /**
     * The same scheme over five types: tag 4 reads as ROOM_POWER_LEVELS, and writing that type
     * puts 4 back.
     */
    override fun read(buf: ByteBuffer) = StateEventType.values()[buf.getInt() - 1]
    override fun allocationSize_I7RO_PI(value: StateEventType) = 4L
    override fun write(value: StateEventType, buf: ByteBuffer) { buf.putInt(value.ordinal + 1) }
}

/** The native library's name; a system property can point at another build. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.ruma_events.libraryOverride") ?: "matrix_sdk_ffi"
