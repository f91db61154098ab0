package io.element.android.features.invite.api.acceptdecline

/**
 * What a screen asks of the invite handling: accept one invite (AcceptDeclineInviteEvents$AcceptInvite) or decline it,
 * possibly blocking the inviter (AcceptDeclineInviteEvents$DeclineInvite).
 */
interface AcceptDeclineInviteEvents
