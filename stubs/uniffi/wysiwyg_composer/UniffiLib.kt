// Stand-in for the native rich-text composer library (libuniffi_wysiwyg_composer, which the app
// reaches through JNA as UniffiLib): a JVM object with the exported functions that ComposerModel
// calls. It keeps the text with per-character inline formats (bold, italic, underline, strike,
// inline code, links), one block format for the whole message (quote, code block, lists), the
// selection and undo/redo, and writes the content out as HTML, Markdown or plain text. A run makes
// a model with uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model.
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

    fun ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
        RustBuffer.ByValue().apply { capacity = size; len = size; data = Memory(maxOf(size, 1L)) }

    fun ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        buf.data = null
    }

    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong(1)
    private fun newHandle(obj: Any): Long = nextHandle.getAndIncrement().also { objects[it] = obj }

    private data class Snap(val text: String, val fmts: List<Set<String>>, val start: Int, val end: Int, val block: ComposerAction?)

    private class Model {
        var text = ""
        var fmts: List<Set<String>> = emptyList()
        var start = 0
        var end = 0
        var block: ComposerAction? = null
        val pending = HashSet<String>()
        val undo = ArrayDeque<Snap>()
        val redo = ArrayDeque<Snap>()

        fun snap() = Snap(text, fmts, start, end, block)
        fun restore(s: Snap) { text = s.text; fmts = s.fmts; start = s.start; end = s.end; block = s.block; pending.clear() }

        fun edit(block: Model.() -> Unit) { undo.addLast(snap()); redo.clear(); this.block() }

        fun replace(s: Int, e: Int, insert: String, formats: Set<String>) {
            text = text.substring(0, s) + insert + text.substring(e)
            fmts = fmts.subList(0, s) + List(insert.length) { formats } + fmts.subList(e, fmts.size)
            start = s + insert.length
            end = start
        }

        /** Typed text takes the inline formats before the cursor (not its link), flipped by the pending toggles. */
        fun typingFormats(): Set<String> {
            val before = if (start > 0) fmts[start - 1].filterNot { it.startsWith("a:") }.toSet() else emptySet()
            return (before - pending) + (pending - before)
        }

        fun type(s: Int, e: Int, insert: String) { val f = typingFormats(); pending.clear(); replace(s, e, insert, f) }

        fun active(f: String): Boolean =
            if (start < end) (start until end).all { f in fmts[it] } else (start > 0 && f in fmts[start - 1]) != (f in pending)

        fun toggle(f: String) {
            if (start == end) {
                if (!pending.remove(f)) pending += f
                return
            }
            edit {
                val on = !active(f)
                fmts = fmts.mapIndexed { i, set -> if (i in start until end) (if (on) set + f else set - f) else set }
            }
        }

        fun linkAt(): String? = (if (start < end) start else start - 1).takeIf { it in fmts.indices }
            ?.let { i -> fmts[i].firstOrNull { it.startsWith("a:") }?.removePrefix("a:") }

        fun toggleBlock(action: ComposerAction) = edit { block = if (block == action) null else action }
    }

    private fun model(handle: Long) = objects[handle] as Model

    /** Every step answers with an update that holds the content and selection after it. */
    private fun update(handle: Long, step: Model.() -> Unit): Long {
        val m = model(handle)
        synchronized(m) {
            m.step()
            return newHandle(Snap(m.text, m.fmts, m.start, m.end, m.block))
        }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(status: UniffiRustCallStatus): Long = newHandle(Model())
    fun uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(handle: Long, status: UniffiRustCallStatus): Long = handle
    fun uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(handle: Long, status: UniffiRustCallStatus) { objects.remove(handle) }

    // ---- editing ----

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(handle: Long, newText: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = FfiConverterString.lift(newText)
        return update(handle) { edit { type(start, end, value) } }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(handle: Long, newText: RustBuffer.ByValue, start: Int, end: Int, status: UniffiRustCallStatus): Long {
        val value = FfiConverterString.lift(newText)
        return update(handle) { edit { type(start.coerceIn(0, text.length), end.coerceIn(start, text.length), value) } }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(handle: Long, status: UniffiRustCallStatus): Long = update(handle) {
        if (start < end) edit { replace(start, end, "", emptySet()) } else if (start > 0) edit { replace(start - 1, start, "", emptySet()) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(handle: Long, status: UniffiRustCallStatus): Long = update(handle) {
        if (start < end) edit { replace(start, end, "", emptySet()) } else if (start < text.length) edit { replace(start, start + 1, "", emptySet()) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(handle: Long, start: Int, end: Int, status: UniffiRustCallStatus): Long =
        update(handle) { edit { replace(start.coerceIn(0, text.length), end.coerceIn(start, text.length), "", emptySet()) } }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(handle: Long, status: UniffiRustCallStatus): Long =
        update(handle) { edit { type(start, end, "\n") } }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(handle: Long, start: Int, end: Int, status: UniffiRustCallStatus): Long = update(handle) {
        this.start = minOf(start, end).coerceIn(0, text.length)
        this.end = maxOf(start, end).coerceIn(0, text.length)
        pending.clear()
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(handle: Long, status: UniffiRustCallStatus): Long = update(handle) {
        undo.removeLastOrNull()?.let { redo.addLast(snap()); restore(it) }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(handle: Long, status: UniffiRustCallStatus): Long = update(handle) {
        redo.removeLastOrNull()?.let { undo.addLast(snap()); restore(it) }
    }

    // ---- formatting ----

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggle("b") }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggle("i") }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggle("u") }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggle("s") }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggle("c") }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggleBlock(ComposerAction.ORDERED_LIST) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggleBlock(ComposerAction.UNORDERED_LIST) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggleBlock(ComposerAction.QUOTE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(handle: Long, status: UniffiRustCallStatus) = update(handle) { toggleBlock(ComposerAction.CODE_BLOCK) }

    /** Lists here are one level deep, so indenting changes nothing. */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(handle: Long, status: UniffiRustCallStatus) = update(handle) {}
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(handle: Long, status: UniffiRustCallStatus) = update(handle) {}

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        val m = model(handle)
        val states = synchronized(m) {
            fun inline(f: String) = when {
                m.block == ComposerAction.CODE_BLOCK -> ActionState.DISABLED
                m.active(f) -> ActionState.REVERSED
                else -> ActionState.ENABLED
            }
            fun block(a: ComposerAction) = if (m.block == a) ActionState.REVERSED else ActionState.ENABLED
            mapOf(
                ComposerAction.BOLD to inline("b"), ComposerAction.ITALIC to inline("i"), ComposerAction.STRIKE_THROUGH to inline("s"),
                ComposerAction.UNDERLINE to inline("u"), ComposerAction.INLINE_CODE to inline("c"),
                ComposerAction.LINK to if (m.linkAt() != null) ActionState.REVERSED else ActionState.ENABLED,
                ComposerAction.UNDO to if (m.undo.isEmpty()) ActionState.DISABLED else ActionState.ENABLED,
                ComposerAction.REDO to if (m.redo.isEmpty()) ActionState.DISABLED else ActionState.ENABLED,
                ComposerAction.ORDERED_LIST to block(ComposerAction.ORDERED_LIST), ComposerAction.UNORDERED_LIST to block(ComposerAction.UNORDERED_LIST),
                ComposerAction.INDENT to ActionState.DISABLED, ComposerAction.UNINDENT to ActionState.DISABLED,
                ComposerAction.CODE_BLOCK to block(ComposerAction.CODE_BLOCK), ComposerAction.QUOTE to block(ComposerAction.QUOTE),
            )
        }
        return `FfiConverterRustBuffer$DefaultImpls`.lowerIntoRustBuffer(FfiConverterMapTypeComposerActionTypeActionState, states)
    }

    // ---- links and mentions ----

    private fun Model.link(s: Int, e: Int, url: String) {
        fmts = fmts.mapIndexed { i, set -> if (i in s until e) set.filterNot { it.startsWith("a:") }.toSet() + "a:$url" else set }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(handle: Long, url: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = FfiConverterString.lift(url)
        `FfiConverterRustBuffer$DefaultImpls`.lift(FfiConverterSequenceTypeAttribute, attributes)
        return update(handle) { if (start < end) edit { link(start, end, value) } }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(handle: Long, url: RustBuffer.ByValue, text: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val link = FfiConverterString.lift(url)
        val value = FfiConverterString.lift(text)
        `FfiConverterRustBuffer$DefaultImpls`.lift(FfiConverterSequenceTypeAttribute, attributes)
        return update(handle) { edit { replace(start, end, value, setOf("a:$link")) } }
    }

    /** Unlinks the selection, or the whole link the cursor stands in. */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(handle: Long, status: UniffiRustCallStatus): Long = update(handle) {
        val url = linkAt() ?: return@update
        var s = start
        var e = end
        if (s == e) {
            while (s > 0 && "a:$url" in fmts[s - 1]) s--
            while (e < fmts.size && "a:$url" in fmts[e]) e++
        }
        edit { fmts = fmts.mapIndexed { i, set -> if (i in s until e) set.filterNot { it.startsWith("a:") }.toSet() else set } }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        val m = model(handle)
        val action = synchronized(m) {
            val url = m.linkAt()
            when {
                m.block == ComposerAction.CODE_BLOCK -> LinkAction.Disabled
                url != null -> LinkAction.Edit(url)
                m.start == m.end -> LinkAction.CreateWithText
                else -> LinkAction.Create
            }
        }
        return `FfiConverterRustBuffer$DefaultImpls`.lowerIntoRustBuffer(FfiConverterTypeLinkAction, action)
    }

    private fun suggestion(buf: RustBuffer.ByValue) = `FfiConverterRustBuffer$DefaultImpls`.lift(FfiConverterTypeSuggestionPattern, buf)

    /** A mention replaces what was typed for it with a link, followed by a space. */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(handle: Long, mentionText: RustBuffer.ByValue, url: RustBuffer.ByValue, suggestion: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = FfiConverterString.lift(mentionText)
        val link = FfiConverterString.lift(url)
        val pattern = suggestion(suggestion)
        `FfiConverterRustBuffer$DefaultImpls`.lift(FfiConverterSequenceTypeAttribute, attributes)
        return update(handle) {
            edit {
                replace(pattern.start.coerceIn(0, text.length), pattern.end.coerceIn(pattern.start, text.length), value, setOf("a:$link"))
                replace(start, start, " ", emptySet())
            }
        }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(handle: Long, suggestion: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val pattern = suggestion(suggestion)
        return update(handle) { edit { replace(pattern.start.coerceIn(0, text.length), pattern.end.coerceIn(pattern.start, text.length), "@room ", emptySet()) } }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(handle: Long, newText: RustBuffer.ByValue, suggestion: RustBuffer.ByValue, appendSpace: Byte, status: UniffiRustCallStatus): Long {
        val value = FfiConverterString.lift(newText) + if (appendSpace.toInt() != 0) " " else ""
        val pattern = suggestion(suggestion)
        return update(handle) { edit { replace(pattern.start.coerceIn(0, text.length), pattern.end.coerceIn(pattern.start, text.length), value, emptySet()) } }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        val m = model(handle)
        val links = synchronized(m) { m.fmts.flatMap { set -> set.filter { it.startsWith("a:https://matrix.to/#/") } }.map { it.removePrefix("a:https://matrix.to/#/") }.distinct() }
        val state = MentionsState(
            links.filter { it.startsWith("@") }, links.filter { it.startsWith("!") }, links.filter { it.startsWith("#") },
            synchronized(m) { Regex("(^|\\s)@room(\\s|$)").containsMatchIn(m.text) },
        )
        return `FfiConverterRustBuffer$DefaultImpls`.lowerIntoRustBuffer(FfiConverterTypeMentionsState, state)
    }

    // ---- content out ----

    private val TAGS = listOf("b" to "strong", "i" to "em", "u" to "u", "s" to "del", "c" to "code")
    private val MARKS = listOf("b" to ("**" to "**"), "i" to ("*" to "*"), "u" to ("<u>" to "</u>"), "s" to ("~~" to "~~"), "c" to ("`" to "`"))

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** Splits a line into runs of the same formats. */
    private fun runs(text: String, fmts: List<Set<String>>, from: Int, to: Int): List<Pair<String, Set<String>>> {
        val out = ArrayList<Pair<String, Set<String>>>()
        var i = from
        while (i < to) {
            var j = i
            while (j < to && fmts[j] == fmts[i]) j++
            out += text.substring(i, j) to fmts[i]
            i = j
        }
        return out
    }

    private fun lines(m: Model): List<IntRange> {
        val out = ArrayList<IntRange>()
        var s = 0
        m.text.forEachIndexed { i, ch -> if (ch == '\n') { out += s until i; s = i + 1 } }
        out += s until m.text.length
        return out
    }

    private fun html(m: Model): String {
        if (m.block == ComposerAction.CODE_BLOCK) return "<pre><code>${escape(m.text)}</code></pre>"
        val rendered = lines(m).map { line ->
            runs(m.text, m.fmts, line.first, line.last + 1).joinToString("") { (t, f) ->
                var s = escape(t)
                TAGS.reversed().forEach { (k, tag) -> if (k in f) s = "<$tag>$s</$tag>" }
                f.firstOrNull { it.startsWith("a:") }?.let { s = "<a href=\"${escape(it.removePrefix("a:"))}\">$s</a>" }
                s
            }
        }
        return when (m.block) {
            ComposerAction.QUOTE -> "<blockquote>" + rendered.joinToString("<br />") + "</blockquote>"
            ComposerAction.ORDERED_LIST -> "<ol>" + rendered.joinToString("") { "<li>$it</li>" } + "</ol>"
            ComposerAction.UNORDERED_LIST -> "<ul>" + rendered.joinToString("") { "<li>$it</li>" } + "</ul>"
            else -> rendered.joinToString("<br />")
        }
    }

    private fun markdown(m: Model): String {
        if (m.block == ComposerAction.CODE_BLOCK) return "```\n${m.text}\n```"
        val rendered = lines(m).map { line ->
            runs(m.text, m.fmts, line.first, line.last + 1).joinToString("") { (t, f) ->
                var s = t
                MARKS.reversed().forEach { (k, mark) -> if (k in f) s = mark.first + s + mark.second }
                f.firstOrNull { it.startsWith("a:") }?.let { s = "[$s](${it.removePrefix("a:")})" }
                s
            }
        }
        return when (m.block) {
            ComposerAction.QUOTE -> rendered.joinToString("\n") { "> $it" }
            ComposerAction.ORDERED_LIST -> rendered.mapIndexed { i, l -> "${i + 1}. $l" }.joinToString("\n")
            ComposerAction.UNORDERED_LIST -> rendered.joinToString("\n") { "- $it" }
            else -> rendered.joinToString("\n")
        }
    }

    private fun content(handle: Long, render: (Model) -> String): RustBuffer.ByValue {
        val m = model(handle)
        return FfiConverterString.lower(synchronized(m) { render(m) })
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(handle: Long, status: UniffiRustCallStatus) = content(handle, ::html)
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(handle: Long, status: UniffiRustCallStatus) = content(handle, ::html)
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(handle: Long, status: UniffiRustCallStatus) = content(handle, ::markdown)
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(handle: Long, status: UniffiRustCallStatus) = content(handle, ::markdown)
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(handle: Long, status: UniffiRustCallStatus) = content(handle) { it.text }

    // ---- content in ----

    private fun Model.load(html: String) {
        val text = StringBuilder()
        val fmts = ArrayList<Set<String>>()
        var block: ComposerAction? = null
        fun walk(node: Node, formats: Set<String>) {
            when (node) {
                is TextNode -> { text.append(node.wholeText); repeat(node.wholeText.length) { fmts += formats } }
                is Element -> {
                    val tag = node.normalName()
                    when (tag) {
                        "blockquote" -> block = ComposerAction.QUOTE
                        "pre" -> block = ComposerAction.CODE_BLOCK
                        "ol" -> block = ComposerAction.ORDERED_LIST
                        "ul" -> block = ComposerAction.UNORDERED_LIST
                        "br" -> { text.append('\n'); fmts += formats }
                    }
                    val inner = formats + listOfNotNull(
                        when (tag) { "strong", "b" -> "b"; "em", "i" -> "i"; "u" -> "u"; "del", "s", "strike" -> "s"; "code" -> if (block == ComposerAction.CODE_BLOCK) null else "c"; else -> null },
                        if (tag == "a" && node.hasAttr("href")) "a:" + node.attr("href") else null,
                    )
                    if ((tag == "li" || tag == "p" || tag == "div") && text.isNotEmpty() && text.last() != '\n') { text.append('\n'); fmts += emptySet<String>() }
                    node.childNodes().forEach { walk(it, inner) }
                }
            }
        }
        Jsoup.parseBodyFragment(html).body().childNodes().forEach { walk(it, emptySet()) }
        while (text.endsWith("\n")) { text.setLength(text.length - 1); fmts.removeAt(fmts.size - 1) }
        this.text = text.toString()
        this.fmts = fmts
        this.block = block
        start = this.text.length
        end = start
        pending.clear()
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(handle: Long, html: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val value = FfiConverterString.lift(html)
        return update(handle) { edit { load(value) } }
    }

    /** Markdown is read for emphasis, strike, code and links, through the same path as HTML. */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(handle: Long, markdown: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val html = escape(FfiConverterString.lift(markdown))
            .replace(Regex("\\*\\*(.+?)\\*\\*"), "<strong>$1</strong>")
            .replace(Regex("\\*(.+?)\\*"), "<em>$1</em>")
            .replace(Regex("~~(.+?)~~"), "<del>$1</del>")
            .replace(Regex("`(.+?)`"), "<code>$1</code>")
            .replace(Regex("\\[(.+?)]\\((.+?)\\)"), "<a href=\"$2\">$1</a>")
            .replace("\n", "<br />")
        return update(handle) { edit { load(html) } }
    }
}
