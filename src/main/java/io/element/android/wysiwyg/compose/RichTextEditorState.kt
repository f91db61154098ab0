package io.element.android.wysiwyg.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.ComposerAction
import uniffi.wysiwyg_composer.ComposerModel
import uniffi.wysiwyg_composer.ComposerUpdate
import uniffi.wysiwyg_composer.MenuAction
import uniffi.wysiwyg_composer.MentionsState
import uniffi.wysiwyg_composer.SuggestionPattern
import uniffi.wysiwyg_composer.TextUpdate
import uniffi.wysiwyg_composer.newComposerModel

/**
 * The state of one rich-text editor, kept by the composer model: the text shown in the field (each mention is one
 * character there, U+FFFC, as the model counts it), the selection, the message forms (HTML and Markdown), the
 * state of each formatting action and the suggestion for the word being typed.
 */
@Stable
class RichTextEditorState(initialHtml: String = "") {
    private val model: ComposerModel = newComposerModel()

    var text by mutableStateOf("")
        private set
    /** [text] with the formats and links of the content as span styles. */
    var styledText by mutableStateOf(AnnotatedString(""))
        private set
    /** The shown text of each mention in [text], in order. */
    var mentionTexts by mutableStateOf(emptyList<String>())
        private set
    var selection by mutableStateOf(0 to 0)
        private set
    var messageHtml by mutableStateOf("")
        private set
    var messageMarkdown by mutableStateOf("")
        private set
    var actions by mutableStateOf(emptyMap<ComposerAction, ActionState>())
        private set
    var menuAction: MenuAction by mutableStateOf(MenuAction.None)
        private set
    var mentionsState by mutableStateOf(MentionsState(emptyList(), emptyList(), emptyList(), false))
        private set

    init {
        if (initialHtml.isNotEmpty()) setHtml(initialHtml) else refresh()
    }

    fun setHtml(html: String) = apply(model.setContentFromHtml(html))
    fun setMarkdown(markdown: String) = apply(model.setContentFromMarkdown(markdown))

    /** The field's text changed to [newText]: the changed middle part is replaced in the model, then the cursor set. */
    fun onValueChange(newText: String, newSelection: Pair<Int, Int>) {
        if (newText != text) {
            val old = text
            var prefix = 0
            while (prefix < old.length && prefix < newText.length && old[prefix] == newText[prefix]) prefix++
            var suffix = 0
            while (suffix < old.length - prefix && suffix < newText.length - prefix &&
                old[old.length - 1 - suffix] == newText[newText.length - 1 - suffix]) suffix++
            apply(model.replaceTextIn_BltQuoY(prefix, old.length - suffix, newText.substring(prefix, newText.length - suffix)))
        }
        if (newSelection != selection) apply(model.select_feOb9K0(newSelection.first, newSelection.second))
    }

    fun toggleInlineFormat(action: ComposerAction) = apply(
        when (action) {
            ComposerAction.BOLD -> model.bold()
            ComposerAction.ITALIC -> model.italic()
            ComposerAction.UNDERLINE -> model.underline()
            ComposerAction.STRIKE_THROUGH -> model.strikeThrough()
            ComposerAction.INLINE_CODE -> model.inlineCode()
            ComposerAction.ORDERED_LIST -> model.orderedList()
            ComposerAction.UNORDERED_LIST -> model.unorderedList()
            ComposerAction.QUOTE -> model.quote()
            ComposerAction.CODE_BLOCK -> model.codeBlock()
            ComposerAction.INDENT -> model.indent()
            ComposerAction.UNINDENT -> model.unindent()
            ComposerAction.UNDO -> model.undo()
            ComposerAction.REDO -> model.redo()
            ComposerAction.LINK -> model.removeLinks()
        }
    )

    fun setLink(url: String) = apply(model.setLink(url))

    /** Puts a mention in place of the suggestion being typed; a null link is the whole-room mention. */
    fun insertMentionAtSuggestion(text: String, link: String?) {
        val suggestion = (menuAction as? MenuAction.Suggestion)?.suggestionPattern ?: return
        apply(if (link == null) model.insertAtRoomMentionAtSuggestion(suggestion) else model.insertMentionAtSuggestion(text, link, suggestion))
    }

    /** Puts [text] (a chosen command, say) in place of the suggestion being typed. */
    fun replaceSuggestion(text: String) {
        val suggestion: SuggestionPattern = (menuAction as? MenuAction.Suggestion)?.suggestionPattern ?: return
        apply(model.replaceTextSuggestion(text, suggestion))
    }

    fun clear() = setHtml("")

    private fun apply(update: ComposerUpdate) {
        val textUpdate = update.textUpdate()
        val menu = update.menuAction()
        update.close()
        if (menu != MenuAction.Keep) menuAction = menu
        when (textUpdate) {
            is TextUpdate.ReplaceAll -> refresh(textUpdate.startUtf16Codeunit to textUpdate.endUtf16Codeunit)
            is TextUpdate.Select -> selection = textUpdate.startUtf16Codeunit to textUpdate.endUtf16Codeunit
            TextUpdate.Keep -> Unit
        }
    }

    private fun refresh(newSelection: Pair<Int, Int> = selection) {
        val (shown, mentions) = fieldText(model.getContentAsHtml())
        styledText = shown
        text = shown.text
        mentionTexts = mentions
        selection = newSelection
        messageHtml = model.getContentAsMessageHtml()
        messageMarkdown = model.getContentAsMessageMarkdown()
        actions = model.actionStates()
        mentionsState = model.getMentionsState()
    }

    /** The editor HTML as the field shows it: paragraphs on their own lines, each mention as U+FFFC, formats as styles. */
    private fun fieldText(html: String): Pair<AnnotatedString, List<String>> {
        val sb = AnnotatedString.Builder()
        val mentions = ArrayList<String>()
        var firstBlock = true
        fun walk(node: org.jsoup.nodes.Node) {
            when {
                node is TextNode -> sb.append(node.wholeText)
                node is Element && node.hasAttr("data-mention-type") -> { sb.append(MENTION); mentions += node.text() }
                node is Element -> {
                    // Each paragraph after the first starts on a new line.
                    if (node.normalName() in setOf("p", "li", "pre")) { if (!firstBlock) sb.append('\n'); firstBlock = false }
                    if (node.normalName() == "br") sb.append('\n')
                    val style = STYLES[node.normalName()]
                    if (style != null) sb.pushStyle(style)
                    node.childNodes().forEach { walk(it) }
                    if (style != null) sb.pop()
                }
            }
        }
        Jsoup.parseBodyFragment(html).body().childNodes().forEach { walk(it) }
        return sb.toAnnotatedString() to mentions
    }

    companion object {
        const val MENTION = '\uFFFC'

        private val STYLES = mapOf(
            "strong" to SpanStyle(fontWeight = FontWeight.Bold),
            "em" to SpanStyle(fontStyle = FontStyle.Italic),
            "u" to SpanStyle(textDecoration = TextDecoration.Underline),
            "del" to SpanStyle(textDecoration = TextDecoration.LineThrough),
            "code" to SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x1F808080)),
            "a" to SpanStyle(color = Color(0xFF0467DD), textDecoration = TextDecoration.Underline),
            "blockquote" to SpanStyle(color = Color(0xFF656D77), fontStyle = FontStyle.Italic),
        )
    }
}
