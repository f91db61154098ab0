package uniffi.matrix_sdk_base;

/**
 * The converters' shared outlined throw: fails with an IllegalArgumentException carrying the message.
 */
public final class _UtilJvmKt$$ExternalSyntheticLambda0 {
    public static void m$1(String message) {
        throw new IllegalArgumentException(message);
    }
}
