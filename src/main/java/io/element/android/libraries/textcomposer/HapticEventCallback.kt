/*
 * Gives a long-press haptic pulse, then sends one voice-recorder event. Invoking always performs
 * the haptic first. It then passes Start to onVoiceRecorderEvent when id is 0, and Stop for any
 * other id. This means ids 1, 2 or -1 all stop recording.
 */
package io.element.android.libraries.textcomposer

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback
import io.element.android.libraries.textcomposer.model.VoiceMessageRecorderEvent

public class HapticEventCallback(
  public val onVoiceRecorderEvent: (Any?) -> Unit,
  public val hapticFeedback: HapticFeedback,
  public val id: Int,
) : Function0<Unit> {
  public override fun invoke() {
    when (id) {
      0 -> {
        (hapticFeedback as PlatformHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
        // The haptic call casts hapticFeedback to PlatformHapticFeedback, so any other
        // HapticFeedback fails before either event is sent.
        onVoiceRecorderEvent((VoiceMessageRecorderEvent.Start))
      }
      else -> {
        (hapticFeedback as PlatformHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
        onVoiceRecorderEvent((VoiceMessageRecorderEvent.Stop))
      }
    }
  }
}
