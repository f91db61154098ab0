package io.element.android.libraries.matrix.api.encryption

/** The app's recovery state, mapped one-to-one from the SDK's by `FD.map`. */
enum class RecoveryState {
    UNKNOWN,
    ENABLED,
    DISABLED,
    INCOMPLETE,
}
