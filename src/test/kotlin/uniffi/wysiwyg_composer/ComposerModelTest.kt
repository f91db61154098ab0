/*
 * Drives a ComposerModel from newComposerModel through typing, selection, formatting, undo and
 * redo, lists and blocks, mentions and slash command suggestions. It compares the HTML, Markdown,
 * plain text and action states that the model reports. Calls act on the current selection, so the
 * order of replaceText, select and formatting calls decides where markup lands. replaceText
 * returns an update whose menuAction reports any suggestion pattern under the caret.
 */
package uniffi.wysiwyg_composer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposerModelTest {
    @Test
    fun typedTextFormattedThenUndoneAndRedone() {
        val model = newComposerModel()
        model.replaceText("Hello world")
        // Offsets 6 to 11 cover the five characters of "world" after "Hello ".
        model.select_feOb9K0(6, 11)
        val update = model.bold()
        // The update replaces all content and keeps the selection at 6 to 11, still spanning
        // "world".
        assertEquals(TextUpdate.ReplaceAll("Hello <strong>world</strong>", 6, 11), update.textUpdate())
        assertEquals(ActionState.REVERSED, model.actionStates()[ComposerAction.BOLD])
        model.italic()
        assertEquals("Hello <strong><em>world</em></strong>", model.getContentAsMessageHtml())
        // Bold plus italic render as three asterisks on each side in Markdown.
        assertEquals("Hello ***world***", model.getContentAsMarkdown())

        // Two undos remove italic and then bold, which makes REDO available.
        model.undo()
        model.undo()
        assertEquals("Hello world", model.getContentAsHtml())
        assertEquals(ActionState.ENABLED, model.actionStates()[ComposerAction.REDO])
        // One redo restores only the bold step.
        model.redo()
        assertEquals("Hello <strong>world</strong>", model.getContentAsHtml())
    }

    @Test
    fun listsQuotesAndCodeRenderAsBlocks() {
        val model = newComposerModel()
        model.orderedList()
        model.replaceText("one")
        model.enter()
        model.replaceText("two")
        // Indenting the second item nests it as an ordered list inside the first item.
        model.indent()
        assertEquals("<ol><li>one<ol><li>two</li></ol></li></ol>", model.getContentAsHtml())
        model.enter()
        model.enter()
        model.enter()
        // The three enters step out of the list structure before the code block starts, which
        // leaves the blank line seen in the Markdown.
        model.codeBlock()
        model.replaceText("x < y")
        // Inside the code block, "<" stays literal in the Markdown.
        assertEquals("1. one\n    1. two\n\n```\nx < y\n```", model.getContentAsMarkdown())
        // setContentFromMarkdown replaces the whole content, list and code block included.
        model.setContentFromMarkdown("> **hi** [site](https://example.org)")
        assertEquals("<blockquote><p><strong>hi</strong> <a href=\"https://example.org\">site</a></p></blockquote>", model.getContentAsHtml())
        // getLinkAction reports Edit with the link's URL for the loaded content.
        assertEquals(LinkAction.Edit("https://example.org"), model.getLinkAction())
    }

    @Test
    fun mentionInsertedAtTheTypedSuggestion() {
        val model = newComposerModel()
        model.replaceText("Hi ")
        val suggestion = (model.replaceText("@al").menuAction() as MenuAction.Suggestion).suggestionPattern
        // The pattern holds the key, the text after the @, and the start 3 and end 6 of "@al"
        // after "Hi ".
        assertEquals(SuggestionPattern(PatternKey.AT, "al", 3, 6), suggestion)

        model.insertMentionAtSuggestion("Alice", "https://matrix.to/#/@alice:example.org", suggestion)
        model.replaceText("see ")
        val room = (model.replaceText("@ro").menuAction() as MenuAction.Suggestion).suggestionPattern
        // The room mention replaces "@ro" with plain "@room" and a trailing space, not with a
        // link.
        model.insertAtRoomMentionAtSuggestion(room)

        assertEquals("Hi <a href=\"https://matrix.to/#/@alice:example.org\">Alice</a> see @room ", model.getContentAsMessageHtml())
        assertEquals("Hi Alice see @room ", model.getContentAsPlainText())
        // The state lists alice's user id, and its last field is true after the @room mention.
        assertEquals(MentionsState(listOf("@alice:example.org"), emptyList(), emptyList(), true), model.getMentionsState())
    }

    @Test
    fun slashCommandSuggestedOnlyAtTheStartAndReplacedByTheChosenCommand() {
        val model = newComposerModel()
        val typed = model.replaceText("/jo").menuAction() as MenuAction.Suggestion
        // At the start of the text, the slash pattern covers offsets 0 to 3.
        assertEquals(SuggestionPattern(PatternKey.SLASH, "jo", 0, 3), typed.suggestionPattern)

        // The chosen command replaces "/jo", and a trailing space is added after it.
        model.replaceTextSuggestion("/join", typed.suggestionPattern)
        assertEquals("/join ", model.getContentAsPlainText())
        // A slash that is not at the start, as in "a/b", yields MenuAction.None.
        assertEquals(MenuAction.None, model.replaceText("a/b").menuAction())
    }
}
