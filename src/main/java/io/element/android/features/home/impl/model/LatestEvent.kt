package io.element.android.features.home.impl.model

/** The latest event a room row shows: LatestEvent$Synced, LatestEvent$Sending, or one of these. */
interface LatestEvent {
    data object None : LatestEvent
    data object Error : LatestEvent
}
