package io.element.android.features.login.impl.sonder.screens

import io.element.android.libraries.architecture.AsyncAction

/**
 * What the auth view shows: the current step, whether a request runs, the last error text, and the
 * import of the signed-in session (Success carries its user id).
 */
data class SonderAuthState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val screen: SonderAuthScreen,
    val importAction: AsyncAction<*>,
    val eventSink: (SonderAuthEvents) -> Unit,
)
