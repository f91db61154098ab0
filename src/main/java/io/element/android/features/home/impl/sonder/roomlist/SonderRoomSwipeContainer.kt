/*
 * Builds a swipeable room row: two rows of fixed-width action buttons sit behind the content, and
 * the content box is shifted sideways by one shared float state. Drag deltas add to that state,
 * clamped to the total action width of each side. On release, a coroutine snaps the state to fully
 * open or to zero. Tapping an action runs it and resets the state to zero. The same state instance
 * is handed to every button and to the offset lambda, so dragging, snapping and tapping all read
 * and write one value.
 */
package io.element.android.features.home.impl.sonder.roomlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One action under a room row, revealed by swiping the row aside. */
data class SonderSwipeAction(val label: String, val color: Color, val onClick: () -> Unit)

/**
 * Width of each action button; a side's travel is its action count times this, so two actions
 * allow 144dp.
 */
private val ActionWidth = 72.dp

/**
 * A room row that can be dragged sideways: dragging towards the end reveals [leadingActions],
 * towards the start [trailingActions]. Released past 45 % of a side it stays open; an action closes it.
 */
@Composable
fun SonderRoomSwipeContainer(
    leadingActions: List<SonderSwipeAction>,
    trailingActions: List<SonderSwipeAction>,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Remembered so the offset survives recomposition; positive values reveal leading actions and
    // negative values reveal trailing ones.
    val offsetX = remember { ParcelableSnapshotMutableFloatState(0f) }
    val scope = rememberCoroutineScope()
    // Converted with the current density so the clamp and snap bounds are in pixels, the same unit
    // as the drag deltas.
    val actionWidthPx = with(LocalDensity.current) { ActionWidth.toPx() }
    val leadingWidthPx = leadingActions.size * actionWidthPx
    val trailingWidthPx = trailingActions.size * actionWidthPx
    // Deltas accumulate into the offset; with no trailing actions the lower bound is zero, so
    // dragging towards the start cannot move the row.
    val dragState = rememberDraggableState { delta ->
        offsetX.floatValue = (offsetX.floatValue + delta).coerceIn(-trailingWidthPx, leadingWidthPx)
    }
    Box(modifier) {
        Row(Modifier.matchParentSize()) {
            leadingActions.forEach { SwipeActionButton(it, offsetX) }
        }
        // Trailing buttons are pushed to the end edge, so a negative offset uncovers them.
        Row(Modifier.matchParentSize(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
            trailingActions.forEach { SwipeActionButton(it, offsetX) }
        }
        // Drawn last so it covers both action rows; its opaque background hides the buttons until
        // the offset moves it aside.
        Box(
            Modifier
                .offset(HorizontalSwipeOffset(offsetX))
                .background(MaterialTheme.colorScheme.background)
                .draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = snapOnDragStopped(scope, leadingWidthPx, trailingWidthPx, offsetX),
                )
        ) {
            content()
        }
    }
}

/**
 * The click wraps the action so the row closes right after its callback runs.
 */
@Composable
private fun SwipeActionButton(action: SonderSwipeAction, offsetX: ParcelableSnapshotMutableFloatState) {
    Box(
        Modifier
            .width(ActionWidth)
            .fillMaxHeight()
            .background(action.color)
            .clickable(onClick = SwipeResetAction(action.onClick, offsetX)),
        contentAlignment = Alignment.Center,
    ) {
        Text(action.label, color = Color.White, style = MaterialTheme.typography.labelSmall)
    }
}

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
    launch {
        when {
            // With two leading actions at density 2, leadingWidthPx is 288; releasing at 140
            // passes 129.6 and opens to 288, while releasing at 100 closes to 0.
            offsetX.floatValue > leadingWidthPx * 0.45f -> offsetX.floatValue = leadingWidthPx
            offsetX.floatValue < -trailingWidthPx * 0.45f -> offsetX.floatValue = -trailingWidthPx
            else -> offsetX.floatValue = 0f
        }
    }
}
