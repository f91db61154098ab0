/*
 * Stand-in for Firebase datatransport's generated SchedulerConfig (served only by Google's Maven): the clock and
 * the config value of each priority.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

public final class AutoValue_SchedulerConfig {
    public final Object clock;
    public final Map values;

    public AutoValue_SchedulerConfig(Object clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
