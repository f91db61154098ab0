package io.element.android.libraries.designsystem.theme.components

/** What a search bar shows below it: nothing yet, a no-results message, or the results. */
sealed interface SearchBarResultState<T> {
    class Initial<T> : SearchBarResultState<T>

    class NoResultsFound<T> : SearchBarResultState<T>

    data class Results<T>(val results: T) : SearchBarResultState<T>
}
