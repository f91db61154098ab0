package io.element.android.libraries.textcomposer.model

/** What the voice-message record button asks of the recorder. */
sealed interface VoiceMessageRecorderEvent {
    data object Start : VoiceMessageRecorderEvent
    data object Stop : VoiceMessageRecorderEvent
}
