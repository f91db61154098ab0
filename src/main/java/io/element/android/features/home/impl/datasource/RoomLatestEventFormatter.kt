package io.element.android.features.home.impl.datasource

import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.timeline.item.event.EventContent
import io.element.android.libraries.matrix.api.timeline.item.event.MessageContent

/** The text a room row shows for its latest event. */
class RoomLatestEventFormatter {
    /**
     * A message shows its body; outside direct chats it is prefixed with the sender ("Вы" for the
     * own user). Content with nothing to show gives null.
     */
    fun formatContent(
        content: EventContent,
        isDmRoom: Boolean,
        isOutgoing: Boolean,
        senderId: UserId,
        senderDisambiguatedDisplayName: String,
    ): CharSequence? = when (content) {
        is MessageContent -> if (isDmRoom) {
            content.body
        } else {
            val sender = if (isOutgoing) "Вы" else senderDisambiguatedDisplayName.ifBlank { senderId.value }
            "$sender: ${content.body}"
        }
        else -> null
    }
}
