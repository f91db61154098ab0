/* Stand-in for Android Compose's LocalContext (absent from Compose for desktop); setContent provides it. */
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("LocalContext is not provided") }
