/*
 * Panic reason that holds the panic message and its backtrace, both final and set by the
 * constructor.
 */
package uniffi.matrix_sdk_common;

public final class BackgroundTaskFailureReason$Panic extends BackgroundTaskFailureReason {
    public final String message;
    public final String panicBacktrace;

    public BackgroundTaskFailureReason$Panic(String message, String panicBacktrace) {
        this.message = message;
        this.panicBacktrace = panicBacktrace;
    }
}
