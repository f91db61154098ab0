package uniffi.wysiwyg_composer

// The UniFFI runtime of the wysiwyg_composer bindings (call status, error handlers, strings) and
// the records and enums that ComposerModel passes, with their converters.

import java.nio.ByteBuffer

internal class UniffiRustCallStatus {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue? = null
}

internal class InternalException(message: String) : kotlin.Exception(message)

internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/** For calls that declare no error: an error status can only be an internal one. */
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

@JvmName("_access\$uniffiCheckCallStatus")
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when (status.code.toInt()) {
        0 -> return
        1 -> throw errorHandler.lift(status.error_buf!!)
        else -> throw InternalException("Rust panic")
    }
}

/** Top-level strings travel as a bare UTF-8 buffer; nested ones as an i32 length and the bytes. */
internal object FfiConverterString {
    @JvmStatic
    fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size.toULong())
        rbuf.asByteBuffer()!!.put(bytes)
        return rbuf
    }

    @JvmStatic
    fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(bytes)
            return String(bytes, Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    fun read(buf: ByteBuffer): String = ByteArray(buf.getInt()).also { buf.get(it) }.toString(Charsets.UTF_8)
    fun allocationSize(value: String): Long = 4L + value.toByteArray(Charsets.UTF_8).size
    fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/** The result of one editing step; the native side keeps what changed behind the handle. */
internal class ComposerUpdate(private val handle: Long)

internal interface ComposerModelInterface

enum class ComposerAction { BOLD, ITALIC, STRIKE_THROUGH, UNDERLINE, INLINE_CODE, LINK, UNDO, REDO, ORDERED_LIST, UNORDERED_LIST, INDENT, UNINDENT, CODE_BLOCK, QUOTE }

enum class ActionState { ENABLED, REVERSED, DISABLED }

internal object FfiConverterMapTypeComposerActionTypeActionState : FfiConverterRustBuffer<@JvmSuppressWildcards Map<ComposerAction, ActionState>> {
    override fun read(buf: ByteBuffer): Map<ComposerAction, ActionState> =
        buildMap { repeat(buf.getInt()) { put(ComposerAction.values()[buf.getInt() - 1], ActionState.values()[buf.getInt() - 1]) } }
    override fun allocationSize_I7RO_PI(value: Map<ComposerAction, ActionState>): Long = 4L + 8L * value.size
    override fun write(value: Map<ComposerAction, ActionState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) -> buf.putInt(k.ordinal + 1); buf.putInt(v.ordinal + 1) }
    }
}

/** What the link button would do: create a link with its text, link the selection, or edit a link. */
sealed class LinkAction {
    object CreateWithText : LinkAction()
    object Create : LinkAction()
    data class Edit(val url: String) : LinkAction()
    object Disabled : LinkAction()
}

internal object FfiConverterTypeLinkAction : FfiConverterRustBuffer<LinkAction> {
    override fun read(buf: ByteBuffer): LinkAction = when (buf.getInt()) {
        1 -> LinkAction.CreateWithText
        2 -> LinkAction.Create
        3 -> LinkAction.Edit(FfiConverterString.read(buf))
        4 -> LinkAction.Disabled
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    override fun allocationSize_I7RO_PI(value: LinkAction): Long = 4L + if (value is LinkAction.Edit) FfiConverterString.allocationSize(value.url) else 0L
    override fun write(value: LinkAction, buf: ByteBuffer) {
        when (value) {
            LinkAction.CreateWithText -> buf.putInt(1)
            LinkAction.Create -> buf.putInt(2)
            is LinkAction.Edit -> { buf.putInt(3); FfiConverterString.write(value.url, buf) }
            LinkAction.Disabled -> buf.putInt(4)
        }
    }
}

/** The users, rooms and room aliases the content mentions, and whether it mentions @room. */
data class MentionsState(val userIds: List<String>, val roomIds: List<String>, val roomAliases: List<String>, val hasAtRoomMention: Boolean)

private fun readStrings(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterString.read(buf) }
private fun stringsSize(value: List<String>) = 4L + value.sumOf { FfiConverterString.allocationSize(it) }
private fun writeStrings(value: List<String>, buf: ByteBuffer) { buf.putInt(value.size); value.forEach { FfiConverterString.write(it, buf) } }

internal object FfiConverterTypeMentionsState : FfiConverterRustBuffer<MentionsState> {
    override fun read(buf: ByteBuffer) = MentionsState(readStrings(buf), readStrings(buf), readStrings(buf), buf.get().toInt() != 0)
    override fun allocationSize_I7RO_PI(value: MentionsState) = stringsSize(value.userIds) + stringsSize(value.roomIds) + stringsSize(value.roomAliases) + 1L
    override fun write(value: MentionsState, buf: ByteBuffer) {
        writeStrings(value.userIds, buf)
        writeStrings(value.roomIds, buf)
        writeStrings(value.roomAliases, buf)
        buf.put(if (value.hasAtRoomMention) 1 else 0)
    }
}

/** The character a suggestion was started with. */
enum class PatternKey { AT, HASH, SLASH }

/** A suggestion being typed: its key, the text after the key, and where it stands (UTF-16). */
data class SuggestionPattern(val key: PatternKey, val text: String, val start: Int, val end: Int)

internal object FfiConverterTypeSuggestionPattern : FfiConverterRustBuffer<SuggestionPattern> {
    override fun read(buf: ByteBuffer) = SuggestionPattern(PatternKey.values()[buf.getInt() - 1], FfiConverterString.read(buf), buf.getInt(), buf.getInt())
    override fun allocationSize_I7RO_PI(value: SuggestionPattern) = 4L + FfiConverterString.allocationSize(value.text) + 8L
    override fun write(value: SuggestionPattern, buf: ByteBuffer) {
        buf.putInt(value.key.ordinal + 1)
        FfiConverterString.write(value.text, buf)
        buf.putInt(value.start)
        buf.putInt(value.end)
    }
}

/** An extra HTML attribute for a link or mention. */
data class Attribute(val key: String, val value: String)

internal object FfiConverterSequenceTypeAttribute : FfiConverterRustBuffer<List<Attribute>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { Attribute(FfiConverterString.read(buf), FfiConverterString.read(buf)) }
    override fun allocationSize_I7RO_PI(value: List<Attribute>) = 4L + value.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value) }
    override fun write(value: List<Attribute>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it.key, buf); FfiConverterString.write(it.value, buf) }
    }
}
