package io.element.android.libraries.androidutils.throttler

import android.os.SystemClock

/** Lets the first of a burst of actions through and drops the others within [minimumInterval] ms of it. */
class FirstThrottler(private val minimumInterval: Long = 800) {
    private var lastHandled = 0L
    private var handledOnce = false

    fun canHandle(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (handledOnce && now - lastHandled < minimumInterval) return false
        handledOnce = true
        lastHandled = now
        return true
    }
}
