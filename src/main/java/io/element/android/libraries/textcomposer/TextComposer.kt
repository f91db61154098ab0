/*
 * Draws the message composer from the editor state and the voice-message state, and sends each tap
 * to one of the caller's callbacks. The text field never owns its text: each edit is handed to
 * RichTextEditorState.onValueChange, the editor model updates that state, and the next composition
 * rebuilds the field's value from it. RichTextTransformation then displays every U+FFFC
 * placeholder as its mention's text in bold, and maps cursor offsets between the stored and
 * displayed strings. The voice state decides what fills the middle of the row. Together with
 * canSend and enableVoiceMessages, it also decides which action button ends the row.
 */
package io.element.android.libraries.textcomposer

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.VoiceMessageState
import io.element.android.wysiwyg.compose.RichTextEditorState

/** The explicit-composer form that the composer's restart lambda (TextComposerContent) calls; bit 18 of default leaves modifier out. */
fun TextComposer(
    textEditorState: TextEditorState,
    voiceMessageState: VoiceMessageState,
    mode: MessageComposerMode,
    onSendMessage: () -> Unit,
    onResetComposerMode: () -> Unit,
    onAddAttachment: () -> Unit,
    onDeleteVoiceMessage: () -> Unit,
    onPauseVoiceMessage: () -> Unit,
    onPlayVoiceMessage: (Any?) -> Unit,
    onSendVoiceMessage: (Any?) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: () -> Unit,
    onVoiceRecorderEvent: (Any?) -> Unit,
    onVoiceLockedModeEvent: (Any?) -> Unit,
    onVoicePlayerControlsEvent: (Any?) -> Unit,
    onVoiceRecordButtonEvent: (Any?) -> Unit,
    onSelectRichContent: (Any?, Any?) -> Unit,
    onCanSendMessageChanged: () -> Unit,
    modifier: Modifier,
    enableVoiceMessages: Boolean,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    default: Int,
) = invokeComposable(composer!!) {
    // Only bit 18 of default is read. With default = 1 shl 18 = 262144 the plain Modifier replaces
    // the argument, and with default = 0 the caller's modifier is used. composer!! throws
    // NullPointerException when no Composer is passed.
    TextComposer(
        textEditorState, voiceMessageState, mode, onSendMessage, onResetComposerMode, onAddAttachment, onDeleteVoiceMessage,
        onPauseVoiceMessage, onPlayVoiceMessage, onSendVoiceMessage, onVoiceRecorderEvent, onCanSendMessageChanged,
        if (default and (1 shl 18) != 0) Modifier else modifier, enableVoiceMessages,
    )
}

/**
 * The message composer: a header while a sent message is edited, then the attachment button, the rich-text field
 * (or the voice message being recorded or listened to) and the send button, which turns into the record button
 * while the field is empty and voice messages are on.
 */
@Composable
fun TextComposer(
    textEditorState: TextEditorState,
    voiceMessageState: VoiceMessageState,
    mode: MessageComposerMode,
    onSendMessage: () -> Unit,
    onResetComposerMode: () -> Unit,
    onAddAttachment: () -> Unit,
    onDeleteVoiceMessage: () -> Unit,
    onPauseVoiceMessage: () -> Unit,
    onPlayVoiceMessage: (Any?) -> Unit,
    onSendVoiceMessage: (Any?) -> Unit,
    onVoiceRecorderEvent: (Any?) -> Unit,
    onCanSendMessageChanged: () -> Unit,
    modifier: Modifier = Modifier,
    enableVoiceMessages: Boolean = true,
) {
    // The cast throws ClassCastException for any TextEditorState that is not Rich.
    val state = (textEditorState as TextEditorState.Rich).richTextEditorState
    // Sending is judged on the message HTML, so an empty or whitespace-only string disables it.
    val canSend = state.messageHtml.isNotBlank()
    // Because it is keyed on canSend, the effect runs on first composition and again only when
    // canSend flips, not on every keystroke. The callback carries no value.
    LaunchedEffect(canSend) { onCanSendMessageChanged() }
    val context = LocalContext.current
    // It is remembered per Context, so recompositions reuse one View instead of creating another.
    val hapticFeedback = remember(context) { PlatformHapticFeedback(View(context)) }
    Column(modifier.fillMaxWidth().padding(8.dp)) {
        if (mode is MessageComposerMode.Edit) EditingModeView(mode.content, onResetComposerMode)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ComposerButton("+", stringResource(R.string.composer_add_attachment), onAddAttachment)
            Box(Modifier.weight(1f)) {
                // While a voice message is recording or previewed, the text field leaves the
                // composition. Its text stays in RichTextEditorState and shows again once the
                // state is Idle.
                when (voiceMessageState) {
                    VoiceMessageState.Recording -> Text(stringResource(R.string.composer_record_voice) + " …")
                    is VoiceMessageState.Preview -> Row(verticalAlignment = Alignment.CenterVertically) {
                        if (voiceMessageState.isPlaying) {
                            ComposerButton("Ⅱ", stringResource(R.string.composer_pause_voice), onPauseVoiceMessage)
                        } else {
                            // Keyed on onPlayVoiceMessage, remember keeps one callback object
                            // until a different lambda arrives.
                            ComposerButton("▶", stringResource(R.string.composer_play_voice), remember(onPlayVoiceMessage) { TextComposerEventCallback(0, onPlayVoiceMessage) })
                        }
                        ComposerButton("✖", stringResource(R.string.composer_delete_voice), onDeleteVoiceMessage)
                    }
                    VoiceMessageState.Idle -> RichTextField(state)
                }
            }
            when {
                // Branch order picks the button: a previewed voice message gets send, a recording
                // gets stop, an empty field with voice on gets record, and anything else gets
                // send. The voice send lambda passes the Preview state itself as the Any?
                // argument.
                voiceMessageState is VoiceMessageState.Preview ->
                    ComposerButton("➤", stringResource(R.string.composer_send_voice), { onSendVoiceMessage(voiceMessageState) })
                voiceMessageState == VoiceMessageState.Recording ->
                    ComposerButton("■", stringResource(R.string.composer_stop_recording), remember(onVoiceRecorderEvent) { HapticEventCallback(onVoiceRecorderEvent, hapticFeedback, 1) })
                // For example, an empty field with enableVoiceMessages false falls through to the
                // send button, which is disabled because canSend is false.
                !canSend && enableVoiceMessages ->
                    ComposerButton("●", stringResource(R.string.composer_record_voice), remember(onVoiceRecorderEvent) { HapticEventCallback(onVoiceRecorderEvent, hapticFeedback, 0) })
                else -> ComposerButton("➤", stringResource(R.string.composer_send), onSendMessage, enabled = canSend)
            }
        }
    }
}

/** The explicit-composer form that the header's restart lambda (ComposerModeViewKt$$ExternalSyntheticLambda2) calls. */
fun EditingModeView(changed: Int, composer: Composer?, text: String, onResetComposerMode: () -> Unit) =
    invokeComposable(composer!!) { EditingModeView(text, onResetComposerMode) }

/** The header shown while a sent message is edited: its text and a button leaving the edit. */
@Composable
fun EditingModeView(text: String, onResetComposerMode: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.composer_editing), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
            Text(text, style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
        ComposerButton("✕", stringResource(R.string.composer_cancel_editing), onResetComposerMode)
    }
}

/**
 * A 48 dp icon button that shows a text glyph. description becomes its accessibility label,
 * because the glyph alone tells a screen reader little.
 */
@Composable
private fun ComposerButton(glyph: String, description: String, onClick: () -> Unit, enabled: Boolean = true) {
    IconButton(onClick, Modifier.size(48.dp).semantics { contentDescription = description }, enabled = enabled) { Text(glyph) }
}

/** The rich-text field: its text and cursor are the editor state's; each mention shows its text in bold. */
@Composable
private fun RichTextField(state: RichTextEditorState) {
    val (start, end) = state.selection
    Box(
        Modifier.fillMaxWidth().heightIn(min = 40.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(20.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        // The placeholder is drawn in the same Box, under the empty field, and leaves the
        // composition once the text has a character.
        if (state.text.isEmpty()) Text(stringResource(R.string.composer_placeholder), color = MaterialTheme.colorScheme.onSurfaceVariant)
        // The value is rebuilt from state on every composition, and edits reach the state only
        // through onValueChange. The selection is passed as min and max, so a backward selection
        // reaches the model as a forward one.
        BasicTextField(
            value = TextFieldValue(state.text, TextRange(start, end)),
            onValueChange = { state.onValueChange(it.text, it.selection.min to it.selection.max) },
            modifier = Modifier.fillMaxWidth(),
            visualTransformation = RichTextTransformation(state.styledText, state.mentionTexts),
        )
    }
}

/** Shows the text with the content's formats, and each mention character as the mention's text, in bold. */
private class RichTextTransformation(private val styled: AnnotatedString, private val mentions: List<String>) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Styled text is used only when its plain text equals the field's text. Otherwise the
        // unstyled field text is shown, so the offsets taken from positions always fit the source.
        val source = if (styled.text == text.text) styled else text
        val positions = text.text.indices.filter { text.text[it] == RichTextEditorState.MENTION }
        val shown = buildAnnotatedString {
            var from = 0
            positions.forEachIndexed { i, p ->
                append(source.subSequence(from, p))
                // The i-th placeholder shows the i-th mention text, or "@" when mentions has fewer
                // entries than there are placeholders.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(mentions.getOrElse(i) { "@" }) }
                from = p + 1
            }
            append(source.subSequence(from, source.length))
        }
        // How many more characters each mention takes when shown than when stored. For example,
        // "@alice" replaces one character with six, so its extra is 5.
        val extra = positions.mapIndexed { i, _ -> mentions.getOrElse(i) { "@" }.length - 1 }
        val mapping = object : OffsetMapping {
            // Adds the extra of every mention strictly before offset. Take "hi " followed by
            // U+FFFC and "!", with one mention "@alice" at 3. Offset 3 stays 3, and offset 4, just
            // after the placeholder, becomes 9, just before "!".
            override fun originalToTransformed(offset: Int): Int =
                offset + positions.indices.filter { positions[it] < offset }.sumOf { extra[it] }
            // Walks the mentions left to right; shift is the extra passed so far and from is the
            // mention's shown start. An offset at or before from maps back by subtracting shift,
            // and an offset inside the mention snaps to just after its placeholder. In the same
            // example, shown 3 gives 3, shown 5 gives 4, and shown 9 gives 9 - 5 = 4.
            override fun transformedToOriginal(offset: Int): Int {
                var shift = 0
                positions.forEachIndexed { i, p ->
                    val from = p + shift
                    if (offset <= from) return offset - shift
                    if (offset < from + extra[i] + 1) return p + 1
                    shift += extra[i]
                }
                return offset - shift
            }
        }
        return TransformedText(shown, mapping)
    }
}
