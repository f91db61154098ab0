package io.element.android.features.rageshake.impl.preferences

import androidx.compose.runtime.Composable
import io.element.android.libraries.architecture.Presenter

// The rageshake preferences presenter that the developer settings take; its screen is not in the tree.
class DefaultRageshakePreferencesPresenter : Presenter<Unit> {
    @Composable
    override fun present() = Unit
}
