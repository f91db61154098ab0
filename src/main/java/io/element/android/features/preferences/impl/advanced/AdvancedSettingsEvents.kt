/*
 * Events the advanced settings screen sends to its presenter's event sink.
 */
package io.element.android.features.preferences.impl.advanced

sealed interface AdvancedSettingsEvents {
    /**
     * Carries the option the user tapped.
     */
    data class SetLastSeenVisibility(val option: LastSeenVisibilityOption) : AdvancedSettingsEvents
}
