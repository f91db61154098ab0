/*
 * Runs composer-model calls over native handles and turns their results into Kotlin types. Each
 * native call goes through uniffiRustCall, which checks the status afterwards and throws
 * InternalException for panics, unexpected error codes or unknown codes. ComposerUpdate wraps a
 * native handle and registers a clean-up action with the shared cleaner. The handle is therefore
 * freed on close() or once the wrapper becomes unreachable. Its accessors fetch a new RustBuffer
 * per call and lift it through the converters below. Those converters encode enums and sealed
 * types as a 1-based i32 tag followed by their fields, and strings as length-prefixed UTF-8.
 */
package uniffi.wysiwyg_composer

// The UniFFI runtime of the wysiwyg_composer bindings: call status, error handlers, the string
// converter, the API types the composer model returns and their converters. The native functions
// themselves are reached through UniffiLib.

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException

/** Outcome of one native call: 0 success, 1 error (error_buf holds it), 2 panic. */
internal class UniffiRustCallStatus {
    /**
     * Starts at success with an empty error buffer; the native call sets the code, and error_buf
     * when it fails.
     */
    @JvmField var code: Byte = UNIFFI_CALL_SUCCESS
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS
    fun isError(): Boolean = code == UNIFFI_CALL_ERROR
    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        /**
         * uniffiCheckCallStatus names only these three codes; any other code throws "Unknown rust
         * call status".
         */
        const val UNIFFI_CALL_SUCCESS: Byte = 0
        const val UNIFFI_CALL_ERROR: Byte = 1
        const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
    }
}

/**
 * Thrown for failures that a call's declared errors cannot carry, such as panics and unknown
 * status codes.
 */
class InternalException(message: String) : kotlin.Exception(message)

internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/** For calls that declare no error: an error status can only be an internal one. */
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    /**
     * Frees the error buffer unread, since a call without declared errors has no type to lift it
     * into.
     */
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * Checks a status after the native call returns. Code 0 returns, 1 throws what the handler lifts,
 * 2 throws InternalException with the panic text, and other codes throw InternalException naming
 * the code. Java code such as ComposerModel$UniffiCleanAction calls it under this JVM name.
 */
@JvmName("_access\$uniffiCheckCallStatus")
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The panic message, if any, comes as a string buffer.
        if (status.error_buf.len > 0) {
            // FfiConverterString.lift reads the panic text and frees the buffer before the throw.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Each call gets its own fresh status. The callback's result is returned only if the check passes;
 * otherwise it is discarded as the exception propagates.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return returnValue
}

/** Top-level strings travel as a bare UTF-8 buffer; nested ones as an i32 length and the bytes. */
internal object FfiConverterString {
    /**
     * The top-level form is len bytes of UTF-8 with no prefix. The buffer is freed in finally,
     * even when reading or decoding throws.
     */
    fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(bytes)
            return String(bytes, Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    @JvmStatic
    fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // Allocates exactly the UTF-8 byte count; "née" needs 4 bytes, since é takes two.
        val rbuf = RustBuffer.alloc(bytes.size.toULong())
        rbuf.asByteBuffer()!!.put(bytes)
        return rbuf
    }

    fun read(buf: ByteBuffer): String {
        // The nested form reads an i32 byte count first, then that many bytes.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Counts encoded bytes, not characters, so "née" gives 4 + 4 = 8.
     */
    fun allocationSize(value: String): Long = 4L + value.toByteArray(Charsets.UTF_8).size

    fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // Writes the 4-byte prefix and then the bytes, the layout that allocationSize measures.
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/** Makes a new, empty composer model. */
fun newComposerModel(): ComposerModel =
    ComposerModel(uniffiRustCall { UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(it) })

/** The composer model's API; ComposerModel implements it over the native model. */
interface ComposerModelInterface {
    fun actionStates(): Map<ComposerAction, ActionState>
    fun backspace(): ComposerUpdate
    fun bold(): ComposerUpdate
    fun codeBlock(): ComposerUpdate
    fun delete(): ComposerUpdate
    fun enter(): ComposerUpdate
    fun getContentAsHtml(): String
    fun getContentAsMarkdown(): String
    fun getContentAsMessageHtml(): String
    fun getContentAsMessageMarkdown(): String
    fun getContentAsPlainText(): String
    fun getLinkAction(): LinkAction
    fun getMentionsState(): MentionsState
    fun indent(): ComposerUpdate
    fun inlineCode(): ComposerUpdate
    fun insertAtRoomMentionAtSuggestion(suggestion: SuggestionPattern): ComposerUpdate
    fun insertMentionAtSuggestion(text: String, url: String, suggestion: SuggestionPattern): ComposerUpdate
    fun italic(): ComposerUpdate
    fun orderedList(): ComposerUpdate
    fun quote(): ComposerUpdate
    fun redo(): ComposerUpdate
    fun removeLinks(): ComposerUpdate
    @Throws(CharacterCodingException::class)
    fun replaceText(newText: String): ComposerUpdate
    @Throws(CharacterCodingException::class)
    fun replaceTextSuggestion(newText: String, suggestion: SuggestionPattern): ComposerUpdate
    // Only the two content-loading calls also declare DomCreationException, for input from which
    // the model cannot build its document.
    @Throws(CharacterCodingException::class, DomCreationException::class)
    fun setContentFromHtml(html: String): ComposerUpdate
    @Throws(CharacterCodingException::class, DomCreationException::class)
    fun setContentFromMarkdown(markdown: String): ComposerUpdate
    @Throws(CharacterCodingException::class)
    fun setLink(url: String): ComposerUpdate
    fun setLinkWithText(url: String, text: String): ComposerUpdate
    fun strikeThrough(): ComposerUpdate
    fun underline(): ComposerUpdate
    fun undo(): ComposerUpdate
    fun unindent(): ComposerUpdate
    fun unorderedList(): ComposerUpdate
}

/**
 * The result of one editing call: how the shown text must change, and which suggestion menu (if
 * any) the text before the cursor asks for.
 */
class ComposerUpdate(private val handle: Long) : AutoCloseable {
    /**
     * Kind 1 selects the ComposerUpdate free function. The clean-up action holds only the handle
     * and not this wrapper, so the wrapper can still become unreachable and be cleaned.
     */
    private val cleanable = UniffiLib.CLEANER.register(this, `ComposerModel$UniffiCleanAction`(handle, 1))

    /**
     * Each call fetches and lifts a new buffer, so the result is not cached.
     */
    fun textUpdate(): TextUpdate = FfiConverterTypeTextUpdate.lift(
        uniffiRustCall { UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_text_update(handle, it) }
    )

    /**
     * Lift frees the buffer after reading the menu action from it.
     */
    fun menuAction(): MenuAction = FfiConverterTypeMenuAction.lift(
        uniffiRustCall { UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_action(handle, it) }
    )

    /**
     * Frees the native update now rather than at collection. Cleaner runs each action at most
     * once, so a later close or collection does nothing more.
     */
    override fun close() = cleanable.clean()
}

/**
 * Wire tags are ordinal + 1, so this order fixes the numbers: BOLD is 1 and QUOTE is 14.
 */
enum class ComposerAction {
    BOLD, ITALIC, STRIKE_THROUGH, UNDERLINE, INLINE_CODE, LINK, UNDO, REDO, ORDERED_LIST, UNORDERED_LIST, INDENT, UNINDENT,
    CODE_BLOCK, QUOTE,
}

/**
 * ENABLED travels as tag 1, REVERSED as 2, DISABLED as 3.
 */
enum class ActionState { ENABLED, REVERSED, DISABLED }

/**
 * Tags 1 to 4 follow declaration order; only Edit carries data, the link's URL.
 */
sealed class LinkAction {
    object CreateWithText : LinkAction()
    object Create : LinkAction()
    data class Edit(val url: String) : LinkAction()
    object Disabled : LinkAction()
}

data class MentionsState(
    val userIds: List<String>,
    val roomIds: List<String>,
    val roomAliases: List<String>,
    val hasAtRoomMention: Boolean,
)

/**
 * AT is tag 1, HASH is 2, SLASH is 3.
 */
enum class PatternKey { AT, HASH, SLASH }

/** The text after a trigger character (@, # or a leading /) that the cursor stands in, and its range. */
data class SuggestionPattern(val key: PatternKey, val text: String, val start: Int, val end: Int)

data class Attribute(val key: String, val value: String)

/**
 * Keep is tag 1, ReplaceAll is 2 and Select is 3.
 */
sealed class TextUpdate {
    object Keep : TextUpdate()
    data class ReplaceAll(val replacementHtml: String, val startUtf16Codeunit: Int, val endUtf16Codeunit: Int) : TextUpdate()
    data class Select(val startUtf16Codeunit: Int, val endUtf16Codeunit: Int) : TextUpdate()
}

/**
 * Keep is tag 1, None is 2, and Suggestion is 3 followed by its pattern.
 */
sealed class MenuAction {
    object Keep : MenuAction()
    object None : MenuAction()
    data class Suggestion(val suggestionPattern: SuggestionPattern) : MenuAction()
}

// ---- converters (enums and sealed types: i32 1-based tag, then the fields) ----

private fun sizeOfStrings(values: List<String>) = 4L + values.sumOf { FfiConverterString.allocationSize(it) }
/**
 * Writes a count prefix and then each nested string, the layout that sizeOfStrings measures and
 * readStrings reads.
 */
private fun writeStrings(values: List<String>, buf: ByteBuffer) { buf.putInt(values.size); values.forEach { FfiConverterString.write(it, buf) } }
/**
 * A count of 0 yields an empty list.
 */
private fun readStrings(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterString.read(buf) }

object FfiConverterMapTypeComposerActionTypeActionState : FfiConverterRustBuffer<@JvmSuppressWildcards Map<ComposerAction, ActionState>> {
    /**
     * Each entry is two i32 tags, key then value, each minus one used as an index into entries. An
     * out-of-range tag throws IndexOutOfBoundsException, and a repeated key keeps its last state.
     */
    override fun read(buf: ByteBuffer): Map<ComposerAction, ActionState> =
        buildMap { repeat(buf.getInt()) { put(ComposerAction.entries[buf.getInt() - 1], ActionState.entries[buf.getInt() - 1]) } }
    /**
     * A fixed 8 bytes per entry plus the count, so three entries take 4 + 24 = 28.
     */
    override fun allocationSize_I7RO_PI(value: Map<ComposerAction, ActionState>): Long = 4L + 8L * value.size
    override fun write(value: Map<ComposerAction, ActionState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) -> buf.putInt(k.ordinal + 1); buf.putInt(v.ordinal + 1) }
    }
}

object FfiConverterTypeLinkAction : FfiConverterRustBuffer<LinkAction> {
    /**
     * Tags 1 to 3 pick the first three cases; any other tag, including the 4 that write uses,
     * reads as Disabled.
     */
    override fun read(buf: ByteBuffer): LinkAction = when (buf.getInt()) {
        1 -> LinkAction.CreateWithText
        2 -> LinkAction.Create
        3 -> LinkAction.Edit(FfiConverterString.read(buf))
        else -> LinkAction.Disabled
    }
    /**
     * Only Edit adds its URL after the tag: Edit("ab") takes 4 + 4 + 2 = 10 bytes, and the other
     * cases take 4.
     */
    override fun allocationSize_I7RO_PI(value: LinkAction): Long =
        4L + if (value is LinkAction.Edit) FfiConverterString.allocationSize(value.url) else 0L
    override fun write(value: LinkAction, buf: ByteBuffer) {
        when (value) {
            LinkAction.CreateWithText -> buf.putInt(1)
            LinkAction.Create -> buf.putInt(2)
            is LinkAction.Edit -> { buf.putInt(3); FfiConverterString.write(value.url, buf) }
            LinkAction.Disabled -> buf.putInt(4)
        }
    }
}

object FfiConverterTypeMentionsState : FfiConverterRustBuffer<MentionsState> {
    /**
     * Reads three string lists in field order, then one byte where any nonzero value means true.
     */
    override fun read(buf: ByteBuffer): MentionsState =
        MentionsState(readStrings(buf), readStrings(buf), readStrings(buf), buf.get().toInt() != 0)
    /**
     * Three empty lists and the flag take 4 + 4 + 4 + 1 = 13 bytes.
     */
    override fun allocationSize_I7RO_PI(value: MentionsState): Long =
        sizeOfStrings(value.userIds) + sizeOfStrings(value.roomIds) + sizeOfStrings(value.roomAliases) + 1L
    override fun write(value: MentionsState, buf: ByteBuffer) {
        writeStrings(value.userIds, buf)
        writeStrings(value.roomIds, buf)
        writeStrings(value.roomAliases, buf)
        buf.put(if (value.hasAtRoomMention) 1 else 0)
    }
}

object FfiConverterTypeSuggestionPattern : FfiConverterRustBuffer<SuggestionPattern> {
    /**
     * Field order is key tag, text, start, end; Kotlin evaluates arguments left to right, so start
     * is read before end.
     */
    override fun read(buf: ByteBuffer): SuggestionPattern =
        SuggestionPattern(PatternKey.entries[buf.getInt() - 1], FfiConverterString.read(buf), buf.getInt(), buf.getInt())
    /**
     * 12 covers the key tag, start and end, and the text adds its prefixed bytes, so text "al"
     * gives 12 + 4 + 2 = 18.
     */
    override fun allocationSize_I7RO_PI(value: SuggestionPattern): Long = 12L + FfiConverterString.allocationSize(value.text)
    override fun write(value: SuggestionPattern, buf: ByteBuffer) {
        buf.putInt(value.key.ordinal + 1)
        FfiConverterString.write(value.text, buf)
        buf.putInt(value.start)
        buf.putInt(value.end)
    }
}

object FfiConverterSequenceTypeAttribute : FfiConverterRustBuffer<@JvmSuppressWildcards List<Attribute>> {
    /**
     * Each attribute is a key string followed by a value string; arguments evaluate in order, so
     * the key is read first.
     */
    override fun read(buf: ByteBuffer): List<Attribute> = List(buf.getInt()) { Attribute(FfiConverterString.read(buf), FfiConverterString.read(buf)) }
    override fun allocationSize_I7RO_PI(value: List<Attribute>): Long =
        4L + value.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value) }
    override fun write(value: List<Attribute>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it.key, buf); FfiConverterString.write(it.value, buf) }
    }
}

object FfiConverterTypeTextUpdate : FfiConverterRustBuffer<TextUpdate> {
    /**
     * Tag 1 is Keep, and 2 is ReplaceAll with the HTML, then start and end; any other tag,
     * including 3, reads as Select.
     */
    override fun read(buf: ByteBuffer): TextUpdate = when (buf.getInt()) {
        1 -> TextUpdate.Keep
        2 -> TextUpdate.ReplaceAll(FfiConverterString.read(buf), buf.getInt(), buf.getInt())
        else -> TextUpdate.Select(buf.getInt(), buf.getInt())
    }
    /**
     * Keep is the tag alone, and Select adds two i32s for 12. ReplaceAll also adds its HTML, so
     * "hi" gives 12 + 4 + 2 = 18.
     */
    override fun allocationSize_I7RO_PI(value: TextUpdate): Long = when (value) {
        TextUpdate.Keep -> 4L
        is TextUpdate.ReplaceAll -> 12L + FfiConverterString.allocationSize(value.replacementHtml)
        is TextUpdate.Select -> 12L
    }
    override fun write(value: TextUpdate, buf: ByteBuffer) {
        when (value) {
            TextUpdate.Keep -> buf.putInt(1)
            is TextUpdate.ReplaceAll -> {
                buf.putInt(2); FfiConverterString.write(value.replacementHtml, buf)
                buf.putInt(value.startUtf16Codeunit); buf.putInt(value.endUtf16Codeunit)
            }
            is TextUpdate.Select -> { buf.putInt(3); buf.putInt(value.startUtf16Codeunit); buf.putInt(value.endUtf16Codeunit) }
        }
    }
}

object FfiConverterTypeMenuAction : FfiConverterRustBuffer<MenuAction> {
    /**
     * Tags 1 and 2 carry nothing; any other tag, including 3, is followed by a suggestion pattern.
     */
    override fun read(buf: ByteBuffer): MenuAction = when (buf.getInt()) {
        1 -> MenuAction.Keep
        2 -> MenuAction.None
        else -> MenuAction.Suggestion(FfiConverterTypeSuggestionPattern.read(buf))
    }
    /**
     * Suggestion adds its pattern's size after the tag, so a pattern with text "ab" gives 4 + 12 +
     * 4 + 2 = 22.
     */
    override fun allocationSize_I7RO_PI(value: MenuAction): Long =
        4L + if (value is MenuAction.Suggestion) FfiConverterTypeSuggestionPattern.allocationSize_I7RO_PI(value.suggestionPattern) else 0L
    override fun write(value: MenuAction, buf: ByteBuffer) {
        when (value) {
            MenuAction.Keep -> buf.putInt(1)
            MenuAction.None -> buf.putInt(2)
            is MenuAction.Suggestion -> { buf.putInt(3); FfiConverterTypeSuggestionPattern.write(value.suggestionPattern, buf) }
        }
    }
}
