/*
 * Holds the single flag of the Automatic thread mode. Equality, hash and string form all derive
 * from that flag alone, so two instances with the same flag are interchangeable in sets or maps.
 */
package uniffi.matrix_sdk_ui;

import kotlin.text.HexFormatKt;

public final class TimelineEventFocusThreadMode$Automatic extends TimelineEventFocusThreadMode {
    private final boolean hideThreadedEvents;

    public TimelineEventFocusThreadMode$Automatic(boolean hideThreadedEvents) {
        this.hideThreadedEvents = hideThreadedEvents;
    }

    public final boolean getHideThreadedEvents() {
        return this.hideThreadedEvents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimelineEventFocusThreadMode$Automatic)) {
            return false;
        } else {
            TimelineEventFocusThreadMode$Automatic automatic = (TimelineEventFocusThreadMode$Automatic)other;
            return this.hideThreadedEvents == automatic.hideThreadedEvents;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
        // equals.
        return Boolean.hashCode(this.hideThreadedEvents);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Example output: Automatic(hideThreadedEvents=true).
        return builder.append("Automatic(hideThreadedEvents=").append(this.hideThreadedEvents).append(')').toString();
    }
}
