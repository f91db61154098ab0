/*
 * Stateless ForceThread mode of TimelineEventFocusThreadMode, exposed as one shared INSTANCE.
 */
package uniffi.matrix_sdk_ui;

import kotlin.text.HexFormatKt;

public final class TimelineEventFocusThreadMode$ForceThread extends TimelineEventFocusThreadMode {
    public static final TimelineEventFocusThreadMode$ForceThread INSTANCE = new TimelineEventFocusThreadMode$ForceThread();
}
