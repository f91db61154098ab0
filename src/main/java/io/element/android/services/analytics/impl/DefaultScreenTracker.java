package io.element.android.services.analytics.impl;

/** Tracks screens for analytics, timed by the system clock. */
public class DefaultScreenTracker {
    public DefaultScreenTracker(io.element.android.services.analytics.api.AnalyticsService p0, io.element.android.services.toolbox.api.systemclock.SystemClock p1) {
    }
}
