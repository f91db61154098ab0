/*
 * Sends one fixed value to onEvent on each invocation, chosen by id. 0 sends Play, 1 to 4 send
 * verification view events, and 5 and 6 send false. 7 to 9 send null, 10 and 11 send an empty
 * list, and any other id sends Pause.
 */
package io.element.android.libraries.textcomposer

import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationViewEvents
import io.element.android.libraries.textcomposer.model.VoiceMessagePlayerEvent

public class TextComposerEventCallback(
    public val id: Int,
    public val onEvent: (Any?) -> Unit,
) : Function0<Unit> {
  public override fun invoke() {
    when (id) {
      0 -> onEvent((VoiceMessagePlayerEvent.Play))
      1 -> onEvent((OutgoingVerificationViewEvents.StartSasVerification))
      2 -> onEvent((OutgoingVerificationViewEvents.RequestVerification))
      3 -> onEvent((OutgoingVerificationViewEvents.ConfirmVerification))
      4 -> onEvent((OutgoingVerificationViewEvents.DeclineVerification))
      // Ids 5 and 6, like 7 to 9 and 10 to 11, send the same payload. Which handler receives it
      // depends only on the onEvent each instance was built with.
      5 -> onEvent((false))
      6 -> onEvent((false))
      7 -> onEvent((null))
      8 -> onEvent((null))
      9 -> onEvent((null))
      10 -> onEvent(emptyList<Any?>())
      11 -> onEvent(emptyList<Any?>())
      else -> onEvent((VoiceMessagePlayerEvent.Pause))
    }
  }
}
