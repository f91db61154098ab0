/*
 * Pairs a user's Matrix presence with when they were last active, if known.
 */
package io.element.android.features.home.impl.sonder.contacts

import java.util.Date

data class MatrixPresenceStatus(
    val presence: MatrixUserPresence,
    val lastActiveAt: Date?,
)
