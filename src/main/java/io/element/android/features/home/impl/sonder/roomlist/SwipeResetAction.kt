/*
 * Click callback that runs the wrapped action first and then sets the shared float state to 0,
 * which closes the swiped row.
 */
package io.element.android.features.home.impl.sonder.roomlist

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

internal class SwipeResetAction(
    private val function: () -> Unit,
    private val state: ParcelableSnapshotMutableFloatState,
) : Function0<Unit> {
    override operator fun invoke() {
        function()
        state.floatValue = 0f
    }
}
