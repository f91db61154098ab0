/*
 * Events the root settings screen can send: a tap on the version info, and a switch to the session
 * of a given user id.
 */
package io.element.android.features.preferences.impl.root

import io.element.android.libraries.matrix.api.core.UserId

sealed interface PreferencesRootEvents {
    data object OnVersionInfoClick : PreferencesRootEvents
    data class SwitchToSession(val userId: UserId) : PreferencesRootEvents
}
