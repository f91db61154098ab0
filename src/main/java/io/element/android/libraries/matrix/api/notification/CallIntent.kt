package io.element.android.libraries.matrix.api.notification

/** Whether a call starts with sound only or with video. */
enum class CallIntent { AUDIO, VIDEO }
