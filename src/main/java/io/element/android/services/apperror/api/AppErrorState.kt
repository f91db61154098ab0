package io.element.android.services.apperror.api

/** The error the app shows over any screen, if any; [Error.dismiss] is called when the user closes it. */
sealed interface AppErrorState {
    data object NoError : AppErrorState

    data class Error(val title: String, val body: String, val dismiss: () -> Unit) : AppErrorState
}
