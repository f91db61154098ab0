package io.element.android.libraries.designsystem.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/** The catalogue entry of one parameter value of a day/night preview: group "Default Group", named "<preview> - Day|Night". */
fun previewComponent(previewName: String, night: Boolean, parameter: Any?, preview: @Composable () -> Unit): ShowkaseBrowserComponent {
    val variant = if (night) "Night" else "Day"
    return ShowkaseBrowserComponent(
        componentKey = "${previewName}_${variant}_$parameter",
        group = "Default Group",
        componentName = "$previewName - $variant",
        componentKDoc = "",
        component = { CompositionLocalProvider(LocalPreviewDarkTheme provides night) { preview() } },
    )
}
