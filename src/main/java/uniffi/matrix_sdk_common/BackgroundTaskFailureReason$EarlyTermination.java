/*
 * EarlyTermination reason with no fields, so one shared INSTANCE represents it.
 */
package uniffi.matrix_sdk_common;

public final class BackgroundTaskFailureReason$EarlyTermination extends BackgroundTaskFailureReason {
    public static final BackgroundTaskFailureReason$EarlyTermination INSTANCE = new BackgroundTaskFailureReason$EarlyTermination();
}
