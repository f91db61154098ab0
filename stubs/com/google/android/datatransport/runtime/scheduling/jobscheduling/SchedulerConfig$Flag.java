/*
 * Stand-in for Firebase datatransport's SchedulerConfig.Flag (served only by Google's Maven), under the binary
 * name the first commit imports: a condition an upload waits for.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public enum SchedulerConfig$Flag {
    DEVICE_IDLE,
}
