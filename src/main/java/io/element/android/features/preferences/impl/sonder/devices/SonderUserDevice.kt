/*
 * One session as shown in the devices list, with its last-seen time as a Date.
 */
package io.element.android.features.preferences.impl.sonder.devices

import java.util.Date

data class SonderUserDevice(
	val id: String,
	val displayName: String?,
	val lastSeenIp: String?,
	val lastSeenAt: Date?,
	val isCurrentDevice: Boolean,
	val displayInfo: SonderDeviceDisplayInfo,
)
