package io.element.android.features.home.impl.sonder.roomlist

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Drag-stopped handler: ignores the velocity and snaps in the given outer scope.
private fun snapOnDragStopped(
    scope: CoroutineScope,
    leadingWidthPx: Float,
    trailingWidthPx: Float,
    offsetX: ParcelableSnapshotMutableFloatState,
): suspend CoroutineScope.(Float) -> Unit = {
    scope.launchSnapSwipe(leadingWidthPx, trailingWidthPx, offsetX)
}

// Snaps open to either side once dragged past 45% of that side's width, otherwise closes.
private fun CoroutineScope.launchSnapSwipe(
    leadingWidthPx: Float,
    trailingWidthPx: Float,
    offsetX: ParcelableSnapshotMutableFloatState,
) {
    // Values are set instantly, not animated; launch only defers the snap.
    launch {
        when {
            // E.g. width 200 opens past 90; exactly 90 closes.
            offsetX.floatValue > leadingWidthPx * 0.45f -> offsetX.floatValue = leadingWidthPx
            // Negative offsets reveal the trailing side.
            offsetX.floatValue < -trailingWidthPx * 0.45f -> offsetX.floatValue = -trailingWidthPx
            else -> offsetX.floatValue = 0f
        }
    }
}
