package io.element.android.libraries.matrix.api.timeline.item.event

import io.element.android.libraries.matrix.api.core.UserId

/** Content of a timeline event. */
interface EventContent

/** A text message. */
data class MessageContent(val body: String) : EventContent

/** A sender's profile as the timeline knows it. */
sealed interface ProfileDetails {
    data object Unavailable : ProfileDetails
    data class Ready(val displayName: String?, val displayNameAmbiguous: Boolean, val avatarUrl: String? = null) : ProfileDetails
}

/** The sender's display name, with the user id added when another member has the same name; the id when there is no name. */
fun ProfileDetails.getDisambiguatedDisplayName(userId: UserId): String = when (this) {
    is ProfileDetails.Ready -> when {
        displayName.isNullOrBlank() -> userId.value
        displayNameAmbiguous -> "$displayName (${userId.value})"
        else -> displayName
    }
    ProfileDetails.Unavailable -> userId.value
}
