/*
 * Tracks whether any of the app's activities is started by counting start and stop callbacks
 * registered on the Application. It exposes the result as a read-only StateFlow that begins false.
 */
package io.element.android.services.appnavstate.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the app is in the foreground: true while one of its activities is started. */
class DefaultAppForegroundStateService(context: Context) {
    private val state = MutableStateFlow(false)

    @JvmField
    val isInForeground: StateFlow<Boolean> = state

    /**
     * This is started minus stopped activities. When the next activity starts before the previous
     * one stops, the count goes 1, 2, 1 and the flow stays true throughout.
     */
    private var started = 0

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // MutableStateFlow emits only on change, so repeated true values do not notify
                // collectors again.
                state.value = ++started > 0
            }

            override fun onActivityStopped(activity: Activity) {
                state.value = --started > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
