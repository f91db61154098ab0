package io.element.android.libraries.textcomposer.model

/** The voice message the composer holds: none, one being recorded, or a recorded one to listen to and send. */
sealed interface VoiceMessageState {
    data object Idle : VoiceMessageState
    data object Recording : VoiceMessageState
    data class Preview(val isPlaying: Boolean) : VoiceMessageState
}
