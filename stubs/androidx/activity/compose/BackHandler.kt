/*
 * Stand-in for androidx.activity.compose.BackHandler (Jetpack, served only by Google's Maven).
 * Enabled handlers stack up; the activity hands a back press to the newest with onBackPressedHandled().
 */
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

private val handlers = ArrayDeque<() -> Unit>()

/** Runs the newest enabled back handler; false when none is registered. */
fun onBackPressedHandled(): Boolean {
    val handler = handlers.lastOrNull() ?: return false
    handler()
    return true
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val current = rememberUpdatedState(onBack)
    DisposableEffect(enabled) {
        val handler: () -> Unit = { current.value() }
        if (enabled) handlers.addLast(handler)
        onDispose { handlers.remove(handler) }
    }
}
