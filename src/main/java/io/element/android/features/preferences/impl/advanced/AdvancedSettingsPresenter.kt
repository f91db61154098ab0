/*
 * Turns the stored last-seen visibility into screen state and passes a chosen option to the
 * settings sync. The state follows a flow of stored values mapped to options. The event handler
 * never sets the shown value itself, so the screen changes only when the store's flow emits a new
 * value.
 */
package io.element.android.features.preferences.impl.advanced

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import io.element.android.features.preferences.impl.sonder.profile.SonderUserSettingsSync
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The advanced settings: who sees the user's last-seen time. A change is stored and sent to the server
 * through the settings sync, as the sync asks of every local change.
 */
class AdvancedSettingsPresenter(
    private val appPreferencesStore: DefaultAppPreferencesStore,
    private val userSettingsSync: SonderUserSettingsSync,
) : Presenter<AdvancedSettingsState> {
    @Composable
    override fun present(): AdvancedSettingsState {
        val scope = rememberCoroutineScope()
        // remember keeps one mapped flow across recompositions; without it, each recomposition
        // would build a new flow and collectAsState would restart collecting.
        val flow = remember { appPreferencesStore.getLastSeenVisibility().map { LastSeenVisibilityOption.fromStored(it) } }
        // Everyone is shown until the store's first value arrives.
        val lastSeenVisibility by flow.collectAsState(LastSeenVisibilityOption.fromStored(SonderLastSeenVisibility.Everyone))
        // Each call builds a new state whose event sink captures this composition's scope.
        return AdvancedSettingsState(lastSeenVisibility) { event ->
            when (event) {
                is AdvancedSettingsEvents.SetLastSeenVisibility -> scope.launch {
                    // The push runs in the composition's scope, so it is cancelled if the screen
                    // leaves composition before it finishes.
                    userSettingsSync.pushLastSeenVisibility(event.option.toStored())
                }
            }
        }
    }
}
