/*
 * Declares a room's operations as suspend functions, so each must be called from a coroutine.
 * Moderation, membership, state updates, drafts, read markers, live location and subscriptions all
 * share this one interface. Most members declare ClientException via @Throws, so Java callers see
 * it as a checked exception. sendLiveLocation and stopLiveLocationShare declare
 * LiveLocationException instead, and applyPowerLevelChanges, enableEncryption and latestEvent
 * declare none.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.RoomPowerLevelChanges

/** The room calls that run as native futures. */
interface RoomInterface {
    /**
     * Declares no exception, so Java callers are not made to handle one.
     */
    suspend fun `applyPowerLevelChanges`(`changes`: RoomPowerLevelChanges)

    @Throws(ClientException::class)
    suspend fun `banUser`(`userId`: kotlin.String, `reason`: kotlin.String?)

    /**
     * threadId is nullable here, as in loadComposerDraft and saveComposerDraft, so all three
     * accept a null thread id.
     */
    @Throws(ClientException::class)
    suspend fun `clearComposerDraft`(`threadId`: kotlin.String?)

    @Throws(ClientException::class)
    suspend fun `declineCall`(`callId`: kotlin.String)

    /**
     * Declares no exception, like applyPowerLevelChanges.
     */
    suspend fun `enableEncryption`()

    @Throws(ClientException::class)
    suspend fun `forget`()

    @Throws(ClientException::class)
    suspend fun `getPowerLevels`(): RoomPowerLevels

    @Throws(ClientException::class)
    suspend fun `getRoomVisibility`(): RoomVisibility

    /**
     * Takes a map from string keys to string lists, plus a SendHandle.
     */
    @Throws(ClientException::class)
    suspend fun `ignoreDeviceTrustAndResend`(`devices`: Map<kotlin.String, List<kotlin.String>>, `sendHandle`: SendHandle)

    @Throws(ClientException::class)
    suspend fun `ignoreUser`(`userId`: kotlin.String)

    @Throws(ClientException::class)
    suspend fun `inviteUserById`(`userId`: kotlin.String)

    @Throws(ClientException::class)
    suspend fun `join`()

    @Throws(ClientException::class)
    suspend fun `kickUser`(`userId`: kotlin.String, `reason`: kotlin.String?)

    @Throws(ClientException::class)
    suspend fun `latestEncryptionState`(): EncryptionState

    suspend fun `latestEvent`(): LatestEventValue

    @Throws(ClientException::class)
    suspend fun `leave`()

    /**
     * The result is nullable, so a load may complete with no draft.
     */
    @Throws(ClientException::class)
    suspend fun `loadComposerDraft`(`threadId`: kotlin.String?): ComposerDraft?

    @Throws(ClientException::class)
    suspend fun `loadOrFetchEvent`(`eventId`: kotlin.String): TimelineEvent

    @Throws(ClientException::class)
    suspend fun `markAsFullyReadUnchecked`(`eventId`: kotlin.String)

    @Throws(ClientException::class)
    suspend fun `markAsRead`(`receiptType`: ReceiptType)

    /**
     * Gives a permalink string for one event, while matrixToPermalink takes no event.
     */
    @Throws(ClientException::class)
    suspend fun `matrixToEventPermalink`(`eventId`: kotlin.String): kotlin.String

    @Throws(ClientException::class)
    suspend fun `matrixToPermalink`(): kotlin.String

    /**
     * member and memberWithSenderInfo have the same parameter and result type.
     */
    @Throws(ClientException::class)
    suspend fun `member`(`userId`: kotlin.String): RoomMember

    /**
     * The result is nullable, as is memberDisplayName's.
     */
    @Throws(ClientException::class)
    suspend fun `memberAvatarUrl`(`userId`: kotlin.String): kotlin.String?

    @Throws(ClientException::class)
    suspend fun `memberDisplayName`(`userId`: kotlin.String): kotlin.String?

    @Throws(ClientException::class)
    suspend fun `memberWithSenderInfo`(`userId`: kotlin.String): RoomMember

    /**
     * via is a list of strings passed with the preview request.
     */
    @Throws(ClientException::class)
    suspend fun `previewRoom`(`via`: List<kotlin.String>): RoomPreview

    /**
     * Returns a Boolean, as removeRoomAliasFromRoomDirectory does.
     */
    @Throws(ClientException::class)
    suspend fun `publishRoomAliasInRoomDirectory`(`alias`: kotlin.String): kotlin.Boolean

    @Throws(ClientException::class)
    suspend fun `removeAvatar`()

    @Throws(ClientException::class)
    suspend fun `removeRoomAliasFromRoomDirectory`(`alias`: kotlin.String): kotlin.Boolean

    @Throws(ClientException::class)
    suspend fun `reportContent`(`eventId`: kotlin.String, `reason`: kotlin.String?)

    @Throws(ClientException::class)
    suspend fun `reportRoom`(`reason`: kotlin.String)

    /**
     * Returns RoomPowerLevels, the same type that getPowerLevels gives.
     */
    @Throws(ClientException::class)
    suspend fun `resetPowerLevels`(): RoomPowerLevels

    @Throws(ClientException::class)
    suspend fun `roomInfo`(): RoomInfo

    @Throws(ClientException::class)
    suspend fun `saveComposerDraft`(`draft`: ComposerDraft, `threadId`: kotlin.String?)

    /**
     * Declares LiveLocationException rather than ClientException, as stopLiveLocationShare does,
     * while startLiveLocationShare declares ClientException.
     */
    @Throws(LiveLocationException::class)
    suspend fun `sendLiveLocation`(`geoUri`: kotlin.String)

    @Throws(ClientException::class)
    suspend fun `setIsFavourite`(`isFavorite`: kotlin.Boolean)

    @Throws(ClientException::class)
    suspend fun `setName`(`name`: kotlin.String)

    @Throws(ClientException::class)
    suspend fun `setOwnMemberDisplayName`(`displayName`: kotlin.String?)

    @Throws(ClientException::class)
    suspend fun `setTopic`(`topic`: kotlin.String)

    @Throws(ClientException::class)
    suspend fun `setUnreadFlag`(`newValue`: kotlin.Boolean)

    /**
     * durationMillis is a ULong, so a negative duration cannot be passed.
     */
    @Throws(ClientException::class)
    suspend fun `startLiveLocationShare`(`durationMillis`: kotlin.ULong): StartLiveLocationShareResult

    @Throws(LiveLocationException::class)
    suspend fun `stopLiveLocationShare`()

    /**
     * Each subscribe call takes a listener and returns a TaskHandle.
     */
    @Throws(ClientException::class)
    suspend fun `subscribeToIdentityStatusChanges`(`listener`: IdentityStatusChangeListener): TaskHandle

    @Throws(ClientException::class)
    suspend fun `subscribeToKnockRequests`(`listener`: KnockRequestsListener): TaskHandle

    @Throws(ClientException::class)
    suspend fun `subscribeToSendQueueUpdates`(`listener`: SendQueueListener): TaskHandle

    /**
     * timeline takes no configuration; timelineWithConfiguration takes a TimelineConfiguration and
     * returns the same Timeline type.
     */
    @Throws(ClientException::class)
    suspend fun `timeline`(): Timeline

    @Throws(ClientException::class)
    suspend fun `timelineWithConfiguration`(`configuration`: TimelineConfiguration): Timeline

    @Throws(ClientException::class)
    suspend fun `typingNotice`(`isTyping`: kotlin.Boolean)

    @Throws(ClientException::class)
    suspend fun `unbanUser`(`userId`: kotlin.String, `reason`: kotlin.String?)

    @Throws(ClientException::class)
    suspend fun `updateCanonicalAlias`(`canonicalAlias`: kotlin.String?, `altAliases`: List<kotlin.String>)

    @Throws(ClientException::class)
    suspend fun `updateHistoryVisibility`(`visibility`: RoomHistoryVisibility)

    @Throws(ClientException::class)
    suspend fun `updateJoinRules`(`newRule`: JoinRule)

    @Throws(ClientException::class)
    suspend fun `updatePowerLevelsForUsers`(`updates`: List<UserPowerLevelUpdate>)

    @Throws(ClientException::class)
    suspend fun `updateRoomVisibility`(`visibility`: RoomVisibility)

    /**
     * data is passed as raw bytes alongside its MIME type string.
     */
    @Throws(ClientException::class)
    suspend fun `uploadAvatar`(`mimeType`: kotlin.String, `data`: kotlin.ByteArray)

    @Throws(ClientException::class)
    suspend fun `withdrawVerificationAndResend`(`userIds`: List<kotlin.String>, `sendHandle`: SendHandle)

    /**
     * members and membersNoSync both take no arguments and return a RoomMembersIterator.
     */
    @Throws(ClientException::class)
    suspend fun `members`(): RoomMembersIterator

    @Throws(ClientException::class)
    suspend fun `membersNoSync`(): RoomMembersIterator
}
