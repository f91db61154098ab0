package io.element.android.libraries.textcomposer.model

/** What the player of a recorded, not yet sent, voice message is asked to do. */
sealed interface VoiceMessagePlayerEvent {
    data object Play : VoiceMessagePlayerEvent
    data object Pause : VoiceMessagePlayerEvent
}
