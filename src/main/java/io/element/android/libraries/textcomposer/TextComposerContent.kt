/*
 * Stores all the arguments of one TextComposer call so the call can be replayed later as a
 * Function2 of composer and flags. Invoking passes the stored values straight through, in the same
 * order, with the stored change masks refreshed. Because every value is fixed at construction, a
 * replay shows the old state until a new instance is built.
 */
package io.element.android.libraries.textcomposer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.VoiceMessageState

/**
 * The changed and changed1 fields are the two change-flag masks the call needs, and default is its
 * default-argument mask. These three are bookkeeping ints, not UI inputs.
 */
public class TextComposerContent(
  public val textEditorState: TextEditorState,
  public val voiceMessageState: VoiceMessageState,
  public val mode: MessageComposerMode,
  public val onSendMessage: () -> Unit,
  public val onResetComposerMode: () -> Unit,
  public val onAddAttachment: () -> Unit,
  public val onDeleteVoiceMessage: () -> Unit,
  public val onPauseVoiceMessage: () -> Unit,
  public val onPlayVoiceMessage: (Any?) -> Unit,
  public val onSendVoiceMessage: (Any?) -> Unit,
  public val onDragCancel: () -> Unit,
  public val onDragEnd: () -> Unit,
  public val onVoiceRecorderEvent: (Any?) -> Unit,
  public val onVoiceLockedModeEvent: (Any?) -> Unit,
  public val onVoicePlayerControlsEvent: (Any?) -> Unit,
  public val onVoiceRecordButtonEvent: (Any?) -> Unit,
  public val onSelectRichContent: (Any?, Any?) -> Unit,
  public val onCanSendMessageChanged: () -> Unit,
  public val modifier: Modifier,
  public val enableVoiceMessages: Boolean,
  public val changed: Int,
  public val changed1: Int,
  public val default: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * The changedFlags argument is ignored. Only the composer is taken from the caller, and every
   * flag comes from the stored fields.
   */
  public override fun invoke(composer: Composer?, changedFlags: Int) {
    // changed is OR'd with 1 before updateChangedFlags, which sets its lowest bit; for example, a
    // stored 4 is passed as updateChangedFlags(5). changed1 is refreshed without that bit, and
    // default is passed as stored.
    TextComposer(textEditorState, voiceMessageState, mode, onSendMessage, onResetComposerMode,
        onAddAttachment, onDeleteVoiceMessage, onPauseVoiceMessage, onPlayVoiceMessage,
        onSendVoiceMessage, onDragCancel, onDragEnd, onVoiceRecorderEvent,
        onVoiceLockedModeEvent, onVoicePlayerControlsEvent, onVoiceRecordButtonEvent,
        onSelectRichContent, onCanSendMessageChanged, modifier, enableVoiceMessages, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1), default)
  }
}
