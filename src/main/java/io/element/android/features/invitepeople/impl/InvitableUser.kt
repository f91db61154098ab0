package io.element.android.features.invitepeople.impl

import io.element.android.libraries.matrix.api.user.MatrixUser

/** A user offered for inviting, with whether they are picked, already in or invited, or not found. */
data class InvitableUser(
    val matrixUser: MatrixUser,
    val isSelected: Boolean,
    val isAlreadyJoined: Boolean,
    val isAlreadyInvited: Boolean,
    val isUnresolved: Boolean,
)
