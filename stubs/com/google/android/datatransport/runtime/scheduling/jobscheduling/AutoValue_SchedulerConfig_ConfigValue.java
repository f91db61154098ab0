/*
 * Stand-in for Firebase datatransport's generated SchedulerConfig value (served only by Google's Maven): the delay,
 * the maximum delay and the flags of one priority.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Set;

public final class AutoValue_SchedulerConfig_ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public AutoValue_SchedulerConfig_ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
