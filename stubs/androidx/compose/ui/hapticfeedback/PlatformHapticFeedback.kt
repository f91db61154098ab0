/*
 * Stand-in for Android Compose's androidx.compose.ui.hapticfeedback.PlatformHapticFeedback (Android-only
 * Compose, served by no registry these machines reach): haptic feedback performed through the host View.
 */
package androidx.compose.ui.hapticfeedback

import android.view.HapticFeedbackConstants
import android.view.View

class PlatformHapticFeedback(private val view: View) : HapticFeedback {
    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        when (hapticFeedbackType) {
            HapticFeedbackType.LongPress -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            HapticFeedbackType.TextHandleMove -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            else -> view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        }
    }
}
