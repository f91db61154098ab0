package uniffi.matrix_sdk_ui;

/**
 * How a timeline focused on one event treats threads: Automatic or ForceThread.
 */
public abstract class TimelineEventFocusThreadMode {
}
