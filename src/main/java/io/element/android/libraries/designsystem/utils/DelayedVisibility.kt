/*
 * A remembered flag starts false, and a one-shot effect sets it once the delay has passed. If the
 * caller leaves the composition sooner, the content is never shown.
 */
package io.element.android.libraries.designsystem.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Shows [content] only once [duration] has passed since this entered the composition. */
@JvmName("DelayedVisibility_gRj5Bb8")
@Composable
fun DelayedVisibility(duration: Duration = 300.milliseconds, content: @Composable () -> Unit) {
    var visible by remember { mutableStateOf(false) }
    // Because the effect is keyed on Unit, it starts once per entry into the composition, and a
    // later change to duration does not restart the wait.
    LaunchedEffect(Unit) {
        delay(duration)
        visible = true
    }
    if (visible) content()
}
