/*
 * Pairs an optional subtitle with a flag saying whether to show a badge.
 */
package io.element.android.features.preferences.impl.sonder.devices

data class DevicesSettingsSummary(
    val subtitle: String?,
    val showBadge: Boolean,
)
