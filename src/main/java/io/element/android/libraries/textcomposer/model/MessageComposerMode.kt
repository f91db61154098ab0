package io.element.android.libraries.textcomposer.model

/** Whether the composer writes a new message or stands in a special mode (editing one already sent). */
sealed interface MessageComposerMode {
    data object Normal : MessageComposerMode

    sealed interface Special : MessageComposerMode

    /** Editing a sent message; [content] is its text. */
    data class Edit(val eventId: String?, val content: String) : Special
}
