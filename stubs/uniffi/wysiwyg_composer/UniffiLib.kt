// Stand-in for the native rich-text editor library (the Rust wysiwyg composer, libuniffi_wysiwyg_composer,
// which the app reaches through JNA as UniffiLib): a JVM object with the exported functions that the
// bindings call. Each composer model is a plain in-memory rich text: characters with inline formats
// (bold, italic, underline, strike-through, inline code) and links, mentions as single units, and
// paragraphs that can be list items (with an indent), quotes or code blocks. It keeps the selection,
// undo/redo snapshots and a suggestion for the word before the cursor (@user, #room, a leading
// /command), and renders the content as editor HTML, message HTML, Markdown and plain text. Buffers
// are JNA memory allocated on the JVM side.
package uniffi.wysiwyg_composer

import com.sun.jna.Memory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

internal object UniffiLib {
    /** Kotlin callers write UniffiLib.INSTANCE, as Java does. */
    val INSTANCE: UniffiLib get() = this

    @get:JvmName("getCLEANER\$library_release")
    @JvmStatic
    val CLEANER: UniffiCleaner = UniffiCleaner.create()

    private val models = ConcurrentHashMap<Long, Model>()
    private val updates = ConcurrentHashMap<Long, Pair<TextUpdate, MenuAction>>()
    private val nextHandle = AtomicLong(1)

    fun ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        RustBuffer.ByValue().apply { capacity = size; len = size; data = Memory(maxOf(size, 1L)) }

    /**
     * Freeing only drops this buffer's reference to its JNA memory, and that memory is released
     * whenever the JVM reclaims it, whereas the native library releases a Rust buffer at once; the
     * status argument is never written.
     */
    fun ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        buf.data = null
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(status: UniffiRustCallStatus): Long =
        nextHandle.getAndIncrement().also { models[it] = Model() }

    // A clone is the same model: the stand-in hands out the handle itself and frees nothing on clone.
    fun uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(handle: Long, status: UniffiRustCallStatus): Long = handle
    /**
     * Because clone hands back the same handle, freeing any one of those handles removes the model
     * for every holder, unlike the native object, whose clones are reference counted and live
     * until the last one is freed.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(handle: Long, status: UniffiRustCallStatus) { models.remove(handle) }
    fun uniffi_uniffi_wysiwyg_composer_fn_free_composerupdate(handle: Long, status: UniffiRustCallStatus) { updates.remove(handle) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_text_update(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterTypeTextUpdate.lower(updates.getValue(handle).first)

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_action(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        FfiConverterTypeMenuAction.lower(updates.getValue(handle).second)

    /**
     * A handle that is unknown or already freed makes getValue throw NoSuchElementException
     * straight to the caller; the native functions report failures through the call status
     * instead, and no function in this object ever writes to that status.
     */
    private fun model(handle: Long) = models.getValue(handle)

    /** Runs one edit (after an undo snapshot) and returns the handle of the update it produces. */
    private fun edit(handle: Long, block: Model.() -> Unit): Long {
        val m = model(handle)
        m.snapshot()
        m.block()
        return update(m, TextUpdate.ReplaceAll(m.html(message = false), m.start, m.end))
    }

    private fun update(m: Model, textUpdate: TextUpdate): Long =
        nextHandle.getAndIncrement().also { updates[it] = textUpdate to m.menuAction() }

    private fun str(buf: RustBuffer.ByValue) = FfiConverterString.lift(buf)

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(h: Long, s: UniffiRustCallStatus) =
        FfiConverterMapTypeComposerActionTypeActionState.lower(model(h).actionStates())
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(h: Long, s: UniffiRustCallStatus) =
        edit(h) { if (start != end) replace(start, end, emptyList()) else if (start > 0) replace(start - 1, start, emptyList()) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(h: Long, s: UniffiRustCallStatus) =
        edit(h) { if (start != end) replace(start, end, emptyList()) else if (start < cells.size) replace(start, start + 1, emptyList()) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(h: Long, start: Int, end: Int, s: UniffiRustCallStatus) =
        edit(h) { replace(start, end, emptyList()) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(h: Long, s: UniffiRustCallStatus) = edit(h) { enter() }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(h: Long, s: UniffiRustCallStatus) = edit(h) { toggle(Fmt.BOLD) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(h: Long, s: UniffiRustCallStatus) = edit(h) { toggle(Fmt.ITALIC) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(h: Long, s: UniffiRustCallStatus) = edit(h) { toggle(Fmt.UNDERLINE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(h: Long, s: UniffiRustCallStatus) = edit(h) { toggle(Fmt.STRIKE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(h: Long, s: UniffiRustCallStatus) = edit(h) { toggle(Fmt.CODE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(h: Long, s: UniffiRustCallStatus) = edit(h) { toggleBlock(Kind.ORDERED) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(h: Long, s: UniffiRustCallStatus) = edit(h) { toggleBlock(Kind.UNORDERED) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(h: Long, s: UniffiRustCallStatus) = edit(h) { toggleBlock(Kind.QUOTE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(h: Long, s: UniffiRustCallStatus) = edit(h) { toggleBlock(Kind.CODE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(h: Long, s: UniffiRustCallStatus) = edit(h) { indent(+1) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(h: Long, s: UniffiRustCallStatus) = edit(h) { indent(-1) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(h: Long, s: UniffiRustCallStatus) =
        FfiConverterString.lower(model(h).html(message = false))
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(h: Long, s: UniffiRustCallStatus) =
        FfiConverterString.lower(model(h).html(message = true))
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(h: Long, s: UniffiRustCallStatus) =
        FfiConverterString.lower(model(h).markdown(message = false))
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(h: Long, s: UniffiRustCallStatus) =
        FfiConverterString.lower(model(h).markdown(message = true))
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(h: Long, s: UniffiRustCallStatus) =
        FfiConverterString.lower(model(h).plainText())
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(h: Long, s: UniffiRustCallStatus) =
        FfiConverterTypeLinkAction.lower(model(h).linkAction())
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(h: Long, s: UniffiRustCallStatus) =
        FfiConverterTypeMentionsState.lower(model(h).mentionsState())

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(
        h: Long, suggestion: RustBuffer.ByValue, s: UniffiRustCallStatus,
    ): Long {
        val p = FfiConverterTypeSuggestionPattern.lift(suggestion)
        return edit(h) { replace(p.start, p.end, listOf(Cell(OBJ, emptySet(), null, Mention("@room", null)), plain(' '))) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(
        h: Long, text: RustBuffer.ByValue, url: RustBuffer.ByValue, suggestion: RustBuffer.ByValue, attributes: RustBuffer.ByValue,
        s: UniffiRustCallStatus,
    ): Long {
        val mention = Mention(str(text), str(url))
        val p = FfiConverterTypeSuggestionPattern.lift(suggestion)
        // The attributes are lifted only to read the buffer and are then dropped, so the mention
        // carries no extra HTML attributes, whereas the native composer adds the given attributes
        // to the mention's link.
        FfiConverterSequenceTypeAttribute.lift(attributes)
        return edit(h) { replace(p.start, p.end, listOf(Cell(OBJ, emptySet(), null, mention), plain(' '))) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(h: Long, s: UniffiRustCallStatus): Long {
        val m = model(h)
        m.redo()
        return update(m, TextUpdate.ReplaceAll(m.html(message = false), m.start, m.end))
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(h: Long, s: UniffiRustCallStatus): Long {
        val m = model(h)
        m.undo()
        return update(m, TextUpdate.ReplaceAll(m.html(message = false), m.start, m.end))
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(h: Long, s: UniffiRustCallStatus) = edit(h) { removeLinks() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(h: Long, text: RustBuffer.ByValue, s: UniffiRustCallStatus): Long {
        val t = str(text)
        return edit(h) { replace(start, end, typed(t)) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(
        h: Long, text: RustBuffer.ByValue, start: Int, end: Int, s: UniffiRustCallStatus,
    ): Long {
        val t = str(text)
        return edit(h) { replace(start, end, typed(t, start)) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(
        h: Long, text: RustBuffer.ByValue, suggestion: RustBuffer.ByValue, appendSpace: Byte, s: UniffiRustCallStatus,
    ): Long {
        val t = str(text) + if (appendSpace.toInt() != 0) " " else ""
        val p = FfiConverterTypeSuggestionPattern.lift(suggestion)
        return edit(h) { replace(p.start, p.end, typed(t, p.start)) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(h: Long, start: Int, end: Int, s: UniffiRustCallStatus): Long {
        val m = model(h)
        m.start = start.coerceIn(0, m.cells.size)
        m.end = end.coerceIn(m.start, m.cells.size)
        m.pending = null
        return update(m, TextUpdate.Select(m.start, m.end))
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(h: Long, html: RustBuffer.ByValue, s: UniffiRustCallStatus): Long {
        val t = str(html)
        return edit(h) { load(parseHtml(t)) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(h: Long, md: RustBuffer.ByValue, s: UniffiRustCallStatus): Long {
        val t = str(md)
        return edit(h) { load(parseMarkdown(t)) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(
        h: Long, url: RustBuffer.ByValue, attributes: RustBuffer.ByValue, s: UniffiRustCallStatus,
    ): Long {
        val u = str(url)
        // The attributes are read and ignored here; the native composer puts them on the link it
        // creates.
        FfiConverterSequenceTypeAttribute.lift(attributes)
        return edit(h) { setLink(u) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(
        h: Long, url: RustBuffer.ByValue, text: RustBuffer.ByValue, attributes: RustBuffer.ByValue, s: UniffiRustCallStatus,
    ): Long {
        val u = str(url)
        val t = str(text)
        // The attributes are ignored here as well, unlike the native composer, which applies them
        // to the new link.
        FfiConverterSequenceTypeAttribute.lift(attributes)
        return edit(h) { replace(start, end, t.map { Cell(it, emptySet(), u, null) }) }
    }
}

// ---- the in-memory rich-text model ----

private const val OBJ = '\uFFFC'

private enum class Fmt { BOLD, ITALIC, UNDERLINE, STRIKE, CODE }
private enum class Kind { ORDERED, UNORDERED, QUOTE, CODE }

/** A mention: its shown text and link; a null url is the whole-room mention. */
private data class Mention(val text: String, val url: String?)

/** One UTF-16 unit of the text ('\n' separates paragraphs); a mention is one unit. */
private data class Cell(val ch: Char, val formats: Set<Fmt>, val link: String?, val mention: Mention?)

private data class Block(val kind: Kind?, val indent: Int)

private fun plain(c: Char) = Cell(c, emptySet(), null, null)

private class Content(val cells: List<Cell>, val blocks: List<Block>)

private val MATRIX_TO = Regex("https://matrix\\.to/#/([@!#][^/?\"]+)")

private class Model {
    var cells = mutableListOf<Cell>()
    /** One per paragraph: the number of '\n' cells plus one. */
    var blocks = mutableListOf(Block(null, 0))
    var start = 0
    var end = 0
    /** Formats chosen at a collapsed cursor for the next typed text. */
    var pending: Set<Fmt>? = null
    private val undoStack = ArrayDeque<Snapshot>()
    private val redoStack = ArrayDeque<Snapshot>()

    private class Snapshot(val cells: List<Cell>, val blocks: List<Block>, val start: Int, val end: Int)

    private fun current() = Snapshot(cells.toList(), blocks.toList(), start, end)
    private fun restore(s: Snapshot) {
        cells = s.cells.toMutableList(); blocks = s.blocks.toMutableList(); start = s.start; end = s.end; pending = null
    }

    fun snapshot() { undoStack.addLast(current()); redoStack.clear() }
    fun undo() { undoStack.removeLastOrNull()?.let { redoStack.addLast(current()); restore(it) } }
    fun redo() { redoStack.removeLastOrNull()?.let { undoStack.addLast(current()); restore(it) } }

    private fun paragraphAt(pos: Int) = (0 until pos.coerceAtMost(cells.size)).count { cells[it].ch == '\n' }
    private fun paragraphsOfSelection() = paragraphAt(start)..paragraphAt(end)
    private fun inCodeBlock() = blocks[paragraphAt(start)].kind == Kind.CODE

    /** Formats that text typed at pos takes: the chosen ones, else those of the character before. */
    private fun inherited(pos: Int): Set<Fmt> =
        pending ?: cells.getOrNull(pos - 1)?.takeIf { it.ch != '\n' && it.mention == null }?.formats ?: emptySet()

    fun typed(text: String, at: Int = start): List<Cell> {
        val formats = inherited(at)
        return text.map { if (it == '\n') plain(it) else Cell(it, formats, null, null) }
    }

    /** Replaces [from, to) with new cells; the first paragraph's block stays, new paragraphs take it too. */
    fun replace(from: Int, to: Int, new: List<Cell>) {
        val s = from.coerceIn(0, cells.size)
        val e = to.coerceIn(s, cells.size)
        val pS = paragraphAt(s)
        val pE = paragraphAt(e)
        repeat(pE - pS) { blocks.removeAt(pS + 1) }
        repeat(new.count { it.ch == '\n' }) { blocks.add(pS + 1, blocks[pS]) }
        cells.subList(s, e).clear()
        cells.addAll(s, new)
        start = s + new.size
        end = start
        pending = null
    }

    fun enter() {
        val p = paragraphAt(start)
        val empty = start == end && (start == 0 || cells[start - 1].ch == '\n') && (start == cells.size || cells[start].ch == '\n')
        // Enter in an empty list item ends the list instead of adding another item.
        if (empty && blocks[p].kind.let { it == Kind.ORDERED || it == Kind.UNORDERED }) {
            blocks[p] = Block(null, 0)
        } else {
            replace(start, end, listOf(plain('\n')))
        }
    }

    fun toggle(fmt: Fmt) {
        if (start == end) {
            val now = inherited(start)
            pending = if (fmt in now) now - fmt else now + fmt
            return
        }
        val range = (start until end).filter { cells[it].ch != '\n' && cells[it].mention == null }
        val all = range.all { fmt in cells[it].formats }
        range.forEach { val c = cells[it]; cells[it] = c.copy(formats = if (all) c.formats - fmt else c.formats + fmt) }
    }

    fun toggleBlock(kind: Kind) {
        val ps = paragraphsOfSelection()
        val all = ps.all { blocks[it].kind == kind }
        ps.forEach { blocks[it] = if (all) Block(null, 0) else Block(kind, if (kind == Kind.ORDERED || kind == Kind.UNORDERED) blocks[it].indent else 0) }
    }

    fun indent(by: Int) {
        paragraphsOfSelection().forEach {
            val b = blocks[it]
            if (b.kind == Kind.ORDERED || b.kind == Kind.UNORDERED) blocks[it] = b.copy(indent = maxOf(0, b.indent + by))
        }
    }

    /** The link run the cursor stands in (or the selection), as a range of cells. */
    private fun linkRange(): IntRange? {
        val at = if (start == end) (if (cells.getOrNull(start - 1)?.link != null) start - 1 else start) else start
        val url = cells.getOrNull(at)?.link ?: return null
        var a = at
        var b = at
        while (a > 0 && cells[a - 1].link == url) a--
        while (b + 1 < cells.size && cells[b + 1].link == url) b++
        return a..b
    }

    fun setLink(url: String) {
        val range = if (start == end) linkRange() ?: return else start until end
        range.forEach { if (cells[it].ch != '\n' && cells[it].mention == null) cells[it] = cells[it].copy(link = url) }
    }

    fun removeLinks() {
        val range = if (start == end) linkRange() ?: return else start until end
        range.forEach { cells[it] = cells[it].copy(link = null) }
    }

    fun linkAction(): LinkAction {
        if (inCodeBlock()) return LinkAction.Disabled
        val range = linkRange()
        return when {
            range != null -> LinkAction.Edit(cells[range.first].link!!)
            start == end -> LinkAction.CreateWithText
            else -> LinkAction.Create
        }
    }

    fun actionStates(): Map<ComposerAction, ActionState> {
        val code = inCodeBlock()
        fun inline(fmt: Fmt): ActionState {
            if (code) return ActionState.DISABLED
            val on = if (start == end) fmt in inherited(start)
            else (start until end).filter { cells[it].ch != '\n' && cells[it].mention == null }.let { r -> r.isNotEmpty() && r.all { fmt in cells[it].formats } }
            return if (on) ActionState.REVERSED else ActionState.ENABLED
        }
        val block = blocks[paragraphAt(start)]
        fun blockState(kind: Kind) = if (block.kind == kind) ActionState.REVERSED else ActionState.ENABLED
        val list = block.kind == Kind.ORDERED || block.kind == Kind.UNORDERED
        return linkedMapOf(
            ComposerAction.BOLD to inline(Fmt.BOLD),
            ComposerAction.ITALIC to inline(Fmt.ITALIC),
            ComposerAction.STRIKE_THROUGH to inline(Fmt.STRIKE),
            ComposerAction.UNDERLINE to inline(Fmt.UNDERLINE),
            ComposerAction.INLINE_CODE to inline(Fmt.CODE),
            ComposerAction.LINK to if (code) ActionState.DISABLED else if (linkRange() != null) ActionState.REVERSED else ActionState.ENABLED,
            ComposerAction.UNDO to if (undoStack.isEmpty()) ActionState.DISABLED else ActionState.ENABLED,
            ComposerAction.REDO to if (redoStack.isEmpty()) ActionState.DISABLED else ActionState.ENABLED,
            ComposerAction.ORDERED_LIST to blockState(Kind.ORDERED),
            ComposerAction.UNORDERED_LIST to blockState(Kind.UNORDERED),
            ComposerAction.INDENT to if (list) ActionState.ENABLED else ActionState.DISABLED,
            ComposerAction.UNINDENT to if (list && block.indent > 0) ActionState.ENABLED else ActionState.DISABLED,
            ComposerAction.CODE_BLOCK to blockState(Kind.CODE),
            ComposerAction.QUOTE to blockState(Kind.QUOTE),
        )
    }

    /** The word before a collapsed cursor, when it starts with @, # or (at the very start) /. */
    fun menuAction(): MenuAction {
        if (start != end) return MenuAction.None
        var ws = start
        while (ws > 0 && !cells[ws - 1].ch.isWhitespace() && cells[ws - 1].mention == null) ws--
        if (ws == start) return MenuAction.None
        val key = when (cells[ws].ch) {
            '@' -> PatternKey.AT
            '#' -> PatternKey.HASH
            '/' -> if (ws == 0) PatternKey.SLASH else return MenuAction.None
            else -> return MenuAction.None
        }
        val text = cells.subList(ws + 1, start).map { it.ch }.joinToString("")
        return MenuAction.Suggestion(SuggestionPattern(key, text, ws, start))
    }

    fun mentionsState(): MentionsState {
        val users = ArrayList<String>()
        val rooms = ArrayList<String>()
        val aliases = ArrayList<String>()
        var atRoom = false
        cells.mapNotNull { it.mention }.forEach { m ->
            val id = m.url?.let { MATRIX_TO.find(it)?.groupValues?.get(1) }
            when {
                m.url == null -> atRoom = true
                id == null -> Unit
                id.startsWith("@") -> users += id
                id.startsWith("!") -> rooms += id
                else -> aliases += id
            }
        }
        return MentionsState(users.distinct(), rooms.distinct(), aliases.distinct(), atRoom)
    }

    fun load(content: Content) {
        cells = content.cells.toMutableList()
        blocks = content.blocks.toMutableList()
        start = cells.size
        end = start
        pending = null
    }

    private fun paragraphs(): List<Pair<Block, List<Cell>>> {
        val out = ArrayList<Pair<Block, List<Cell>>>()
        var from = 0
        for (i in 0..cells.size) {
            if (i == cells.size || cells[i].ch == '\n') {
                out += blocks[out.size] to cells.subList(from, i)
                from = i + 1
            }
        }
        return out
    }

    fun plainText(): String = cells.joinToString("") { it.mention?.text ?: it.ch.toString() }

    // ---- HTML ----

    fun html(message: Boolean): String {
        val paras = paragraphs()
        if (paras.size == 1 && paras[0].first.kind == null) return inlineHtml(paras[0].second, message)
        val sb = StringBuilder()
        var i = 0
        while (i < paras.size) {
            val kind = paras[i].first.kind
            var j = i
            while (j < paras.size && sameGroup(paras[j].first.kind, kind)) j++
            val group = paras.subList(i, j)
            when (kind) {
                null -> group.forEach { sb.append("<p>").append(inlineHtml(it.second, message)).append("</p>") }
                Kind.QUOTE -> {
                    sb.append("<blockquote>")
                    group.forEach { sb.append("<p>").append(inlineHtml(it.second, message)).append("</p>") }
                    sb.append("</blockquote>")
                }
                Kind.CODE -> sb.append("<pre><code>")
                    .append(group.joinToString("\n") { p -> escape(p.second.joinToString("") { it.mention?.text ?: it.ch.toString() }) })
                    .append("</code></pre>")
                else -> listHtml(group, message, sb)
            }
            i = j
        }
        return sb.toString()
    }

    private fun sameGroup(a: Kind?, b: Kind?) =
        if (b == Kind.ORDERED || b == Kind.UNORDERED) a == Kind.ORDERED || a == Kind.UNORDERED else a == b

    private fun tag(kind: Kind) = if (kind == Kind.ORDERED) "ol" else "ul"

    private fun listHtml(items: List<Pair<Block, List<Cell>>>, message: Boolean, sb: StringBuilder) {
        val open = ArrayList<Kind>()
        for ((block, content) in items) {
            val depth = block.indent + 1
            val kind = block.kind!!
            if (open.isEmpty()) {
                sb.append("<").append(tag(kind)).append(">"); open += kind
            } else if (depth > open.size) {
                while (depth > open.size) { sb.append("<").append(tag(kind)).append(">"); open += kind }
            } else {
                while (open.size > depth) sb.append("</li></").append(tag(open.removeAt(open.size - 1))).append(">")
                sb.append("</li>")
                if (open.last() != kind) {
                    sb.append("</").append(tag(open.removeAt(open.size - 1))).append("><").append(tag(kind)).append(">"); open += kind
                }
            }
            sb.append("<li>").append(inlineHtml(content, message))
        }
        while (open.isNotEmpty()) sb.append("</li></").append(tag(open.removeAt(open.size - 1))).append(">")
    }

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun runs(content: List<Cell>): List<List<Cell>> {
        val out = ArrayList<MutableList<Cell>>()
        for (c in content) {
            val last = out.lastOrNull()?.last()
            if (last != null && c.mention == null && last.mention == null && last.formats == c.formats && last.link == c.link) out.last() += c
            else out += mutableListOf(c)
        }
        return out
    }

    private fun inlineHtml(content: List<Cell>, message: Boolean): String = runs(content).joinToString("") { run ->
        val first = run[0]
        val m = first.mention
        if (m != null) {
            val id = m.url?.let { MATRIX_TO.find(it)?.groupValues?.get(1) }
            when {
                message && m.url == null -> "@room"
                message -> "<a href=\"${escape(m.url!!)}\">${escape(m.text)}</a>"
                m.url == null -> "<a data-mention-type=\"at-room\" href=\"#\" contenteditable=\"false\">@room</a>"
                else -> "<a data-mention-type=\"${if (id?.startsWith("@") == true) "user" else "room"}\" href=\"${escape(m.url)}\" contenteditable=\"false\">${escape(m.text)}</a>"
            }
        } else {
            var s = escape(run.joinToString("") { it.ch.toString() })
            if (Fmt.CODE in first.formats) s = "<code>$s</code>"
            if (Fmt.STRIKE in first.formats) s = "<del>$s</del>"
            if (Fmt.UNDERLINE in first.formats) s = "<u>$s</u>"
            if (Fmt.ITALIC in first.formats) s = "<em>$s</em>"
            if (Fmt.BOLD in first.formats) s = "<strong>$s</strong>"
            if (first.link != null) s = "<a href=\"${escape(first.link)}\">$s</a>"
            s
        }
    }

    // ---- Markdown ----

    fun markdown(message: Boolean): String {
        val lines = ArrayList<String>()
        var inCode = false
        val counters = HashMap<Int, Int>()
        for ((block, content) in paragraphs()) {
            if (block.kind == Kind.CODE) {
                if (!inCode) { lines += "```"; inCode = true }
                lines += content.joinToString("") { it.mention?.text ?: it.ch.toString() }
                continue
            }
            if (inCode) { lines += "```"; inCode = false }
            val text = inlineMarkdown(content)
            lines += when (block.kind) {
                Kind.ORDERED -> {
                    val n = (counters[block.indent] ?: 0) + 1
                    counters[block.indent] = n
                    counters.keys.removeAll { it > block.indent }
                    "    ".repeat(block.indent) + "$n. " + text
                }
                Kind.UNORDERED -> "    ".repeat(block.indent) + "* " + text
                Kind.QUOTE -> "> $text"
                else -> text
            }
            if (block.kind != Kind.ORDERED) counters.clear()
        }
        if (inCode) lines += "```"
        return lines.joinToString("\n")
    }

    private fun inlineMarkdown(content: List<Cell>): String = runs(content).joinToString("") { run ->
        val first = run[0]
        val m = first.mention
        if (m != null) {
            if (m.url == null) "@room" else "[${m.text}](${m.url})"
        } else {
            var s = run.joinToString("") { it.ch.toString() }
            if (Fmt.CODE in first.formats) s = "`$s`"
            if (Fmt.STRIKE in first.formats) s = "~~$s~~"
            if (Fmt.UNDERLINE in first.formats) s = "<u>$s</u>"
            if (Fmt.ITALIC in first.formats) s = "*$s*"
            if (Fmt.BOLD in first.formats) s = "**$s**"
            if (first.link != null) s = "[$s](${first.link})"
            s
        }
    }
}

// ---- parsing HTML and Markdown into content ----

private class Builder {
    val cells = ArrayList<Cell>()
    val blocks = arrayListOf(Block(null, 0))
    private var fresh = true

    /** Starts a paragraph; a paragraph still empty is reused unless force asks for a new one. */
    fun paragraph(block: Block, force: Boolean = false) {
        if (fresh && !force) { blocks[blocks.size - 1] = block; return }
        cells += plain('\n'); blocks += block; fresh = true
    }

    fun add(cell: Cell) { cells += cell; fresh = false }
    fun touch() { fresh = false }
    fun content() = Content(cells, blocks)
}

private fun parseHtml(html: String): Content {
    val b = Builder()
    Jsoup.parseBodyFragment(html).body().childNodes().forEach { walk(it, b, emptySet(), null, Block(null, 0), null, 0) }
    return b.content()
}

private fun walk(node: Node, b: Builder, formats: Set<Fmt>, link: String?, block: Block, list: Kind?, depth: Int) {
    if (node is TextNode) {
        val text = node.wholeText
        if (text.isBlank() && text.contains('\n') && block.kind != Kind.CODE) return
        text.forEach { c ->
            if (c == '\n' && block.kind == Kind.CODE) b.paragraph(block, force = true)
            else b.add(Cell(c, formats, link, null))
        }
        return
    }
    if (node !is Element) return
    val children = node.childNodes()
    fun each(f: Set<Fmt> = formats, l: String? = link, bl: Block = block, li: Kind? = list, d: Int = depth) =
        children.forEach { walk(it, b, f, l, bl, li, d) }
    when (node.normalName()) {
        "strong", "b" -> each(f = formats + Fmt.BOLD)
        "em", "i" -> each(f = formats + Fmt.ITALIC)
        "u" -> each(f = formats + Fmt.UNDERLINE)
        "del", "s", "strike" -> each(f = formats + Fmt.STRIKE)
        "code" -> if (block.kind == Kind.CODE) each() else each(f = formats + Fmt.CODE)
        "a" -> {
            val href = node.attr("href")
            val type = node.attr("data-mention-type")
            when {
                type == "at-room" -> b.add(Cell(OBJ, emptySet(), null, Mention("@room", null)))
                type.isNotEmpty() || MATRIX_TO.matches(href) -> b.add(Cell(OBJ, emptySet(), null, Mention(node.text(), href)))
                else -> each(l = href)
            }
        }
        "br" -> b.paragraph(block)
        "p", "div" -> { b.paragraph(block); each() }
        "blockquote" -> { val q = Block(Kind.QUOTE, 0); b.paragraph(q); each(bl = q) }
        "pre" -> { val c = Block(Kind.CODE, 0); b.paragraph(c); each(bl = c) }
        "ol" -> each(li = Kind.ORDERED, d = depth + 1)
        "ul" -> each(li = Kind.UNORDERED, d = depth + 1)
        "li" -> { val item = Block(list ?: Kind.UNORDERED, maxOf(0, depth - 1)); b.paragraph(item); each(bl = item) }
        else -> each()
    }
}

private val ORDERED_LINE = Regex("^( *)\\d+\\. (.*)$")
private val UNORDERED_LINE = Regex("^( *)[*-] (.*)$")

private fun inlineMarkdownToHtml(md: String): String = md
    .replace(Regex("`([^`]+)`"), "<code>$1</code>")
    .replace(Regex("\\[([^\\]]+)\\]\\(([^)]+)\\)"), "<a href=\"$2\">$1</a>")
    .replace(Regex("\\*\\*(.+?)\\*\\*"), "<strong>$1</strong>")
    .replace(Regex("~~(.+?)~~"), "<del>$1</del>")
    .replace(Regex("\\*(.+?)\\*"), "<em>$1</em>")
    .replace(Regex("(?<![\\w])_(.+?)_(?![\\w])"), "<em>$1</em>")

private fun parseMarkdown(md: String): Content {
    val b = Builder()
    var inCode = false
    for (line in md.split("\n")) {
        if (line.trim() == "```") { inCode = !inCode; continue }
        val ordered = ORDERED_LINE.find(line)
        val unordered = UNORDERED_LINE.find(line)
        val (block, text) = when {
            inCode -> Block(Kind.CODE, 0) to null
            line.startsWith("> ") -> Block(Kind.QUOTE, 0) to line.removePrefix("> ")
            ordered != null -> Block(Kind.ORDERED, ordered.groupValues[1].length / 4) to ordered.groupValues[2]
            unordered != null -> Block(Kind.UNORDERED, unordered.groupValues[1].length / 4) to unordered.groupValues[2]
            else -> Block(null, 0) to line
        }
        b.paragraph(block)
        if (text == null) {
            line.forEach { b.add(plain(it)) }
        } else {
            Jsoup.parseBodyFragment(inlineMarkdownToHtml(text)).body().childNodes().forEach { walk(it, b, emptySet(), null, block, null, 0) }
        }
        // A line that added nothing still stands as its own paragraph.
        b.touch()
    }
    return b.content()
}
