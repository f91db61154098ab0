package io.element.android.features.home.impl

/** Events the home screen sends through HomeState.eventSink. */
sealed interface HomeEvents {
    data class SelectHomeNavigationBarItem(val item: HomeNavigationBarItem) : HomeEvents
}
