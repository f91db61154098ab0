package io.element.android.features.invitepeople.impl

/** Invites people to a room; here only the app error state service that its invites report failures to. */
class DefaultInvitePeoplePresenter(val appErrorStateService: Any)
