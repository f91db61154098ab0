/*
 * Converts a Matrix room-list RoomSummary into the UI RoomListRoomSummary, adding a Sonder room
 * type, a direct-chat name and a cleaned preview line. create first takes the room type from
 * SonderRoomTypesCache, or derives it from the DM and public flags. It then checks the per-room
 * history-deletion cutoff to decide whether to hide the timestamp and preview, picks a display
 * name for direct chats, and formats the latest event. All preview text goes through
 * previewContent, which falls back to the cleaned topic and then to a fixed string. It does this
 * when the formatted message is empty or exactly matches a placeholder phrase for the room type.
 */
package io.element.android.features.home.impl.datasource

import io.element.android.features.home.impl.model.LatestEvent
import io.element.android.features.home.impl.model.`LatestEvent$Sending`
import io.element.android.features.home.impl.model.`LatestEvent$Synced`
import io.element.android.features.home.impl.model.RoomListRoomSummary
import io.element.android.features.home.impl.model.RoomSummaryDisplayType
import io.element.android.features.home.impl.sonder.contacts.SonderContactDirectory
import io.element.android.features.home.impl.sonder.contacts.SonderDirectChatDisplayName
import io.element.android.features.home.impl.sonder.rooms.SonderRoomType
import io.element.android.features.home.impl.sonder.rooms.SonderRoomTypeClassification
import io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesCache
import io.element.android.libraries.dateformatter.api.DateFormatterMode
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.designsystem.components.avatar.AvatarSize
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.CallIntentConsensus
import io.element.android.libraries.matrix.api.room.CurrentUserMembership
import io.element.android.libraries.matrix.api.room.join.JoinRule
import io.element.android.libraries.matrix.api.roomlist.LatestEventValue
import io.element.android.libraries.matrix.api.roomlist.RoomSummary
import io.element.android.libraries.matrix.api.timeline.item.event.getDisambiguatedDisplayName
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService
import io.element.android.libraries.matrix.ui.model.getAvatarData
import io.element.android.libraries.matrix.ui.model.toInviteSender

import kotlinx.collections.immutable.toImmutableList

/**
 * Keeps no mutable state of its own, so each result depends on the summary passed in and on what
 * the cache, cutoff map and contact directory hold at the moment of the call.
 */
class RoomListRoomSummaryFactory(
    val dateFormatter: DefaultDateFormatter,
    val roomLatestEventFormatter: RoomLatestEventFormatter,
    val sonderRoomTypesCache: SonderRoomTypesCache,
    val historyDeletionService: DefaultSonderHistoryDeletionService,
    val matrixClient: RustMatrixClient,
    val contactDirectory: SonderContactDirectory,
) {
    fun create(roomSummary: RoomSummary): RoomListRoomSummary {
        var lastMessageTimestamp = roomSummary.latestEventTimestamp
        val roomInfo = roomSummary.info
        val roomAvatar = roomInfo.getAvatarData(size = AvatarSize.RoomListItem)
        val roomTopic = roomInfo.topic
        val heroes = roomInfo.heroes

        // A cached classification wins outright. Only when the cache has no entry for this room is
        // the type derived below, and only the Group fallback is marked as not known.
        val cached = sonderRoomTypesCache.cache[roomSummary.roomId]
        val sonderClass = cached ?: when {
            roomInfo.isDm || roomInfo.isDirect -> SonderRoomTypeClassification(
                SonderRoomType.Direct,
                true,
            )

            // isPublic is compared with true, so a null value counts as not public and the join
            // rule decides.
            roomInfo.isPublic == true || roomInfo.joinRule is JoinRule.Public -> SonderRoomTypeClassification(
                SonderRoomType.Channel,
                true,
            )

            else -> SonderRoomTypeClassification(
                SonderRoomType.Group,
                false,
            )
        }

        // Treat non-positive timestamps as missing.
        lastMessageTimestamp = lastMessageTimestamp?.takeIf { it > 0L }

        // The cutoff and the timestamp are both in milliseconds. With cutoff 1000, a last message
        // at 900 hides the preview and one at 1500 shows it. A room with a cutoff but no positive
        // timestamp is also hidden.
        val deleteCutoff = historyDeletionService.cutoffsMillis.value[roomSummary.roomId.value]
        val hideLatestPreviewForDeleteAll = deleteCutoff != null && (lastMessageTimestamp == null || lastMessageTimestamp < deleteCutoff)

        var displayName = roomInfo.name
        if (roomInfo.isDm || roomInfo.isDirect) {
            // The peer is the first hero that is not the session user. If the heroes hold only the
            // current user, or none at all, p2pPeer is null.
            val myId = UserId(matrixClient.sessionId)
            val p2pPeer = heroes.firstOrNull { it.userId != myId }
            val p2pPeerFromContacts = p2pPeer?.userId?.value
                ?.let { contactDirectory.namesByMatrixUserId[it] }
                ?.takeIf { it.isNotBlank() }
            // Prefer the contact name, then the room title, then the peer's profile name, then the peer's localpart.
            val p2pDisplayOverride = if (p2pPeer == null) {
                // Without a peer there is no contact or profile name to try, so only the sanitized
                // room title is used, and an empty result leaves roomInfo.name in place.
                SonderDirectChatDisplayName.sanitizedMatrixRoomTitle(roomInfo.name).orEmpty()
            } else {
                SonderDirectChatDisplayName.cleanedPersonName(p2pPeerFromContacts)
                    ?: SonderDirectChatDisplayName.sanitizedMatrixRoomTitle(roomInfo.name)
                    ?: SonderDirectChatDisplayName.cleanedPersonName(p2pPeer.displayName)
                    ?: run {
                        // Last resort, built from the peer's Matrix ID: "@alice:example.org"
                        // becomes "@alice". A blank localpart falls back to the whole ID after the
                        // "@".
                        val userId = p2pPeer.userId.value
                        val localpart = userId.removePrefix("@").substringBefore(':')
                        "@" + localpart.ifBlank { userId }
                    }
            }
            // A blank override never replaces the room's own name.
            if (p2pDisplayOverride.isNotBlank()) {
                displayName = p2pDisplayOverride
            }
        }

        return RoomListRoomSummary(
            id = roomSummary.roomId.value,
            displayType = when (roomInfo.currentUserMembership) {
                CurrentUserMembership.INVITED -> RoomSummaryDisplayType.INVITE
                CurrentUserMembership.KNOCKED -> RoomSummaryDisplayType.KNOCKED
                else -> RoomSummaryDisplayType.ROOM
            },
            roomId = roomSummary.roomId,
            name = displayName,
            canonicalAlias = roomInfo.canonicalAlias,
            numberOfUnreadMessages = roomInfo.numUnreadMessages,
            numberOfUnreadMentions = roomInfo.numUnreadMentions,
            numberOfUnreadNotifications = roomInfo.numUnreadNotifications,
            isMarkedUnread = roomInfo.isMarkedUnread,
            timestamp = if (hideLatestPreviewForDeleteAll) {
                // When history before the cutoff was deleted, the row shows no time and an empty
                // synced preview, so no text from deleted messages appears.
                null
            } else {
                dateFormatter.format(
                    timestamp = lastMessageTimestamp,
                    mode = DateFormatterMode.TimeOrDate,
                    useRelative = true
                )
            },
            lastMessage = if (hideLatestPreviewForDeleteAll) {
                `LatestEvent$Synced`("")
            } else {
                val latestEvent = roomSummary.latestEvent
                val displayMode = sonderClass.type
                // The room type chooses which placeholder phrases previewContent rejects, and the
                // topic is passed along as the fallback source.
                when (latestEvent) {
                    is LatestEventValue.None -> previewContent("", displayMode, roomTopic)
                        .takeIf { it.isNotEmpty() }
                        ?.let { `LatestEvent$Synced`(it) } ?: LatestEvent.None
                    is LatestEventValue.Local -> if (latestEvent.isSending) {
                        // A local event that is still sending is formatted as the user's own event
                        // (isOwn is passed as true). A local event that is no longer sending is
                        // shown as an error instead of its content.
                        `LatestEvent$Sending`(
                            previewContent(
                                raw = (roomLatestEventFormatter.formatContent(
                                    latestEvent.content,
                                    roomInfo.isDm,
                                    true,
                                    latestEvent.senderId,
                                    latestEvent.senderProfile.getDisambiguatedDisplayName(latestEvent.senderId),
                                ) ?: "").toString(),
                                displayMode,
                                roomTopic,
                            ),
                        )
                    } else {
                        LatestEvent.Error
                    }
                    is LatestEventValue.Remote -> `LatestEvent$Synced`(
                        previewContent(
                            raw = (roomLatestEventFormatter.formatContent(
                                latestEvent.content,
                                roomInfo.isDm,
                                latestEvent.isOwn,
                                latestEvent.senderId,
                                latestEvent.senderProfile.getDisambiguatedDisplayName(latestEvent.senderId),
                            ) ?: "").toString(),
                            displayMode,
                            roomTopic,
                        ),
                    )
                    is LatestEventValue.RoomInvite -> LatestEvent.None
                }
            },
            avatarData = roomAvatar,
            userDefinedNotificationMode = roomInfo.userDefinedNotificationMode,
            hasRoomCall = roomInfo.hasRoomCall,
            ongoingCallIntent = when (val consensus = roomInfo.activeCallIntentConsensus) {
                is CallIntentConsensus.Full -> consensus.callIntent
                is CallIntentConsensus.Partial -> consensus.callIntent
                // Both full and partial consensus expose a call intent; with no consensus there is
                // no ongoing intent.
                CallIntentConsensus.None -> null
            },
            isDirect = roomInfo.isDirect,
            isDm = roomInfo.isDm,
            isFavorite = roomInfo.isFavorite,
            inviteSender = roomInfo.inviter?.toInviteSender(),
            heroes = heroes.map { heroUser ->
                heroUser.getAvatarData(size = AvatarSize.RoomListItem)
            }.toImmutableList(),
            hasSuccessor = roomInfo.successorRoom != null,
            isSpace = roomInfo.isSpace,
            sonderType = sonderClass.type,
            isSonderRoomTypeKnown = sonderClass.isKnown,
            isSonderOfficialRoom = !roomTopic.isNullOrBlank() && roomTopic.contains("sonder.official"),
            lastMessageTimestamp = lastMessageTimestamp,
        )
    }

    companion object {
    /**
     * Returns the normalized raw text when it is non-empty and not a placeholder. Otherwise it
     * returns the topic with the sonder.official marker removed and its edges cleaned, and failing
     * both, a fixed fallback string. It never returns an empty string.
     */
    @JvmStatic
    fun previewContent(raw: String, roomType: SonderRoomType, topic: String?): String {
        // Whitespace is normalized before the placeholder check, so a placeholder split across
        // newlines still matches.
        val s = raw.takeIf { it.isNotEmpty() }?.let { normalizeWhitespace(it) }
        if (!s.isNullOrEmpty() && !isGarbageOrEmptyPreview(s, roomType)) {
            return s
        }
        // For example, the topic "sonder.official · News |" loses the marker, giving "· News |",
        // and edge trimming then leaves "News".
        if (!topic.isNullOrBlank()) {
            val t = topic
                .replace("sonder.official", "")
                .trim()
            val stripped = t.collapseWhitespace().trimEdgePunctuation().takeIf { it.isNotEmpty() }
            if (!stripped.isNullOrEmpty()) {
                return stripped
            }
        }
        // Reached when both the message and the topic yield nothing usable, including when the
        // topic held only the marker and punctuation.
        return "Нет сообщений"
    }

    /**
     * Splitting on whitespace runs produces an empty first piece when the text starts with
     * whitespace, and filtering drops it: " a \n b " becomes "a b".
     */
    private fun normalizeWhitespace(text: String): String =
        text.split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" ")

    private fun isGarbageOrEmptyPreview(message: String, type: SonderRoomType): Boolean {
        // Matching is exact and case-sensitive after whitespace is collapsed, so any extra
        // character, such as trailing punctuation, keeps a message from being treated as a
        // placeholder.
        val normalized = message.trim().replace(Regex("\\s+"), " ")
        if (normalized.isEmpty()) return true

        // Each type has its own create and join phrases, and all three lists share the two
        // room-level phrases.
        val placeholders = when (type) {
            SonderRoomType.Direct -> listOf(
                "Вы создали чат",
                "Вы присоединились к чату",
                "Вы создали комнату",
                "Вы присоединились к комнате",
            )
            SonderRoomType.Group -> listOf(
                "Вы создали группу",
                "Вы присоединились к группе",
                "Вы создали комнату",
                "Вы присоединились к комнате",
            )
            SonderRoomType.Channel -> listOf(
                "Вы создали канал",
                "Вы подписались на канал",
                "Вы создали комнату",
                "Вы присоединились к комнате",
            )
        }
        return placeholders.any { normalized == it }
    }

    private fun String.collapseWhitespace(): String {
        var result = this
        // Only plain spaces are collapsed, not tabs or newlines. Each pass halves a run, so "a
        // b" becomes "a  b" and then "a b".
        while (result.contains("  ")) {
            result = result.replace("  ", " ")
        }
        return result
    }

    private fun String.trimEdgePunctuation(): String {
        // The set includes the space, so spaces between punctuation marks at the edges are removed
        // along with the marks.
        val punctuation = charArrayOf('·', '|', '-', ' ')
        var start = 0
        var end = length - 1
        var trimFromStart = true
        // First start moves forward past punctuation. Once it reaches a non-punctuation character,
        // end moves back until it finds one too. For "-· News |" this gives start 3 and end 6,
        // which yields "News".
        while (start <= end) {
            val c = if (trimFromStart) this[start] else this[end]
            val isPunct = punctuation.indexOf(c) >= 0
            if (trimFromStart) {
                if (isPunct) start++ else trimFromStart = false
            } else {
                if (isPunct) end-- else break
            }
        }
        // If every character is punctuation, start ends at end + 1 and the result is empty. An
        // empty input gives end -1 and also returns an empty string.
        return substring(start, end + 1)
    }
    }
}
