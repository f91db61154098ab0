package io.element.android.libraries.architecture

import androidx.compose.runtime.Composable

/** Turns events and data into the state a view draws. */
interface Presenter<State> {
    @Composable
    fun present(): State
}
