/* Stand-in for Android Compose's pointerInteropFilter (absent from Compose for desktop): pointer events reach the handler as android.view.MotionEvent. */
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import androidx.compose.ui.Modifier

fun Modifier.pointerInteropFilter(onTouchEvent: (MotionEvent) -> Boolean): Modifier =
    pointerInput(onTouchEvent) {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull() ?: continue
                val action = when (event.type) {
                    PointerEventType.Press -> MotionEvent.ACTION_DOWN
                    PointerEventType.Release -> MotionEvent.ACTION_UP
                    PointerEventType.Move -> MotionEvent.ACTION_MOVE
                    else -> continue
                }
                // Unlike Android, this stub passes only the first pointer, with down time 0, not
                // the gesture's.
                val motionEvent = MotionEvent.obtain(0L, change.uptimeMillis, action, change.position.x, change.position.y, 0)
                if (onTouchEvent(motionEvent)) change.consume()
                motionEvent.recycle()
            }
        }
    }
