/*
 * Drives the rich text composer both through its rendered Compose UI and directly through
 * RichTextEditorState. scene() wires the callbacks of TextComposerContent so that the ones under
 * test append a marker string or the event object to the shared events list. It then renders the
 * content with an application context. click() taps the centre of the first node whose content
 * description matches. The tests compare the events list, and the editor state's HTML, text,
 * actions and mentions, after a series of clicks and edits. Two renders are also written as image
 * files under target/screens.
 */
package io.element.android.libraries.textcomposer

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.VoiceMessagePlayerEvent
import io.element.android.libraries.textcomposer.model.VoiceMessageRecorderEvent
import io.element.android.libraries.textcomposer.model.VoiceMessageState
import io.element.android.wysiwyg.compose.RichTextEditorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import uniffi.wysiwyg_composer.ComposerAction
import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.MenuAction
import uniffi.wysiwyg_composer.PatternKey

@RunWith(RobolectricTestRunner::class)
class TextComposerTest {
    /**
     * All callbacks of a test append here; JUnit builds a new test instance for each method, so
     * the list starts empty every time.
     */
    private val events = mutableListOf<Any?>()

    private fun scene(state: RichTextEditorState, voice: VoiceMessageState = VoiceMessageState.Idle, mode: MessageComposerMode = MessageComposerMode.Normal): ImageComposeScene {
        // Arguments are positional. Callbacks that are not under test are no-ops, and the lambdas
        // that take it record the event object itself, such as VoiceMessageRecorderEvent.Start or
        // VoiceMessagePlayerEvent.Play.
        val content = TextComposerContent(
            TextEditorState.Rich(state), voice, mode, { events += "send" }, { events += "reset" }, { events += "attach" },
            { events += "delete" }, { events += "pause" }, { events += it }, { events += "sendVoice" }, {}, {},
            { events += it }, {}, {}, {}, { _, _ -> }, {}, Modifier, true, 0, 0, 0,
        )
        return ImageComposeScene(400, 160) {
            // LocalContext is provided from the Robolectric application so the content can resolve
            // Android resources.
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) { content.invoke(currentComposer, 0) }
        }.also { it.render() }
    }

    private fun ImageComposeScene.click(description: String) {
        val node: SemanticsNode = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
        val center = node.boundsInWindow.center
        sendPointerEvent(PointerEventType.Press, Offset(center.x, center.y))
        sendPointerEvent(PointerEventType.Release, Offset(center.x, center.y))
        render()
    }

    @Test
    fun typedMessageIsSentAndEmptyComposerRecordsVoice() {
        val state = RichTextEditorState()
        val scene = scene(state)
        // mkdirs creates target/screens, relative to the working directory, before the images are
        // written.
        File("target/screens").mkdirs()
        File("target/screens/composer-empty.png").writeBytes(scene.render().encodeToData()!!.bytes)
        // On an empty composer this button starts recording, so the only event so far is
        // VoiceMessageRecorderEvent.Start.
        scene.click("Записать голосовое сообщение")
        assertEquals(listOf<Any?>(VoiceMessageRecorderEvent.Start), events)

        // onValueChange takes the whole new text and a selection pair; 2 to 2 puts the caret right
        // after "Hi".
        state.onValueChange("Hi", 2 to 2)
        // Bold is toggled with the caret at 2, so only text typed afterwards is bold: " there" is
        // wrapped in strong, while "Hi" is not.
        state.toggleInlineFormat(ComposerAction.BOLD)
        state.onValueChange("Hi there", 8 to 8)
        File("target/screens/composer.png").writeBytes(scene.render().encodeToData()!!.bytes)
        // With text present, the send button is the one found, and clicking it adds "send" to the
        // events.
        scene.click("Отправить")
        assertEquals("send", events.last())
        assertEquals("Hi<strong> there</strong>", state.messageHtml)
        // REVERSED means bold is active at the caret.
        assertEquals(ActionState.REVERSED, state.actions[ComposerAction.BOLD])
    }

    @Test
    fun mentionChosenForTheTypedSuggestion() {
        val state = RichTextEditorState()
        // The caret at 6 sits just after "@al", which the model reports as an AT suggestion.
        state.onValueChange("Hi @al", 6 to 6)
        assertEquals(PatternKey.AT, (state.menuAction as MenuAction.Suggestion).suggestionPattern.key)
        state.insertMentionAtSuggestion("Alice", "https://matrix.to/#/@alice:example.org")
        // The plain text holds the mention as the single MENTION placeholder, followed by a space.
        assertEquals("Hi ${RichTextEditorState.MENTION} ", state.text)
        assertEquals(listOf("@alice:example.org"), state.mentionsState.userIds)
        // A character typed after the mention lands after it in the model.
        state.onValueChange("Hi ${RichTextEditorState.MENTION} !", 6 to 6)
        // In messageHtml the placeholder expands back into a matrix.to link labelled Alice.
        assertEquals("Hi <a href=\"https://matrix.to/#/@alice:example.org\">Alice</a> !", state.messageHtml)
    }

    @Test
    fun editingHeaderAndVoicePreviewSendTheirEvents() {
        // Edit mode with the old text shows a header that can cancel the edit, and the Preview
        // voice state shows the play and delete controls.
        val scene = scene(RichTextEditorState("old text"), VoiceMessageState.Preview(isPlaying = false), MessageComposerMode.Edit(null, "old text"))
        scene.click("Отменить редактирование")
        scene.click("Воспроизвести")
        scene.click("Удалить голосовое сообщение")
        // Each click adds one entry, in order: cancelling the edit gives "reset", play gives the
        // event object, and delete gives "delete".
        assertEquals(listOf("reset", VoiceMessagePlayerEvent.Play, "delete"), events)
    }
}
