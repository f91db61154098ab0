/*
 * Error reason that holds the failure's text in a final field, set once.
 */
package uniffi.matrix_sdk_common;

public final class BackgroundTaskFailureReason$Error extends BackgroundTaskFailureReason {
    public final String error;

    public BackgroundTaskFailureReason$Error(String error) {
        this.error = error;
    }
}
