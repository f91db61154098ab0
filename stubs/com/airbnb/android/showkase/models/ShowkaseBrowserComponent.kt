/* Stand-in for Showkase's component model (com.airbnb.android:showkase, an Android-only AAR): one preview entry of the
   design-system catalogue. */
package com.airbnb.android.showkase.models

import androidx.compose.runtime.Composable

data class ShowkaseBrowserComponent(
    val componentKey: String,
    val group: String,
    val componentName: String,
    val componentKDoc: String,
    val component: @Composable () -> Unit,
)
