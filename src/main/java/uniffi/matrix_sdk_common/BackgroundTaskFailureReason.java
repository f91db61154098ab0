package uniffi.matrix_sdk_common;

/**
 * Why a background task of the SDK stopped: Panic, Error or EarlyTermination.
 */
public abstract class BackgroundTaskFailureReason {
}
