package io.element.android.libraries.matrix.api.room.recent

import io.element.android.libraries.matrix.api.user.MatrixUser

/** A direct room the user talked in lately, by the other member. */
data class RecentDirectRoom(
    val matrixUser: MatrixUser,
)
