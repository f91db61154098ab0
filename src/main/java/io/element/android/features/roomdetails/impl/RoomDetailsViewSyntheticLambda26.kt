/*
 * Runs PinnedMessagesItem again when id is 0, and KnockRequestsItem for any other id, each with
 * the captured count and click callback.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.GapComposer

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Recomposition lambdas for the pinned messages and knock requests items; [id] selects which one.
class RoomDetailsViewSyntheticLambda26(
    val count: Int?,
    val onClick: Function0<Unit>,
    flags: Int,
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The changed argument is ignored; both branches pass updateChangedFlags(1) as their flags,
     * and the composer is cast without a check.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val gapComposer = composerArg as GapComposer
        when (id) {
            0 -> {
                PinnedMessagesItem(count, onClick, gapComposer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                KnockRequestsItem(count, onClick, gapComposer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
