package io.element.android.features.home.impl.roomlist

/** Which security (recovery) banner the room list shows over the rooms. */
sealed interface SecurityBannerState {
    data object None : SecurityBannerState
}
