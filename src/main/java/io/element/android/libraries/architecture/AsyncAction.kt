package io.element.android.libraries.architecture

/**
 * State of a one-shot action a screen runs: not started, running, done with a result, or failed.
 */
sealed interface AsyncAction<out T> {
    data object Uninitialized : AsyncAction<Nothing>

    /** Waiting for the user to confirm before the action runs. */
    data object ConfirmingNoParams : AsyncAction<Nothing>

    /** Waiting for the user to confirm an action that carries what it will act on (for example which invite to decline). */
    interface Confirming : AsyncAction<Nothing>

    data object Loading : AsyncAction<Nothing>

    data class Failure(val error: Throwable) : AsyncAction<Nothing>

    data class Success<out T>(val data: T) : AsyncAction<T>
}
