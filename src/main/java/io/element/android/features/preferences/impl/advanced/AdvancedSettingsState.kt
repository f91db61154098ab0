/*
 * The last-seen option the screen marks as selected, plus the callback that receives its events.
 */
package io.element.android.features.preferences.impl.advanced

data class AdvancedSettingsState(
    val lastSeenVisibility: LastSeenVisibilityOption,
    val eventSink: (AdvancedSettingsEvents) -> Unit,
)
