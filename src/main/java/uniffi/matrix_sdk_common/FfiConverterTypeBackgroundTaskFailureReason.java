/*
 * Reads a BackgroundTaskFailureReason from a buffer. A 4-byte tag selects the variant, and that
 * variant's fields follow in order. Tag 1 gives Panic with two optional strings, tag 2 gives Error
 * with one string, and tag 3 gives the shared EarlyTermination instance. Each string is a 4-byte
 * byte count followed by that many UTF-8 bytes.
 */
package uniffi.matrix_sdk_common;

import org.matrix.rustcomponents.sdk.PostHog$$ExternalSyntheticLambda1;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

public final class FfiConverterTypeBackgroundTaskFailureReason {
    public static final FfiConverterTypeBackgroundTaskFailureReason INSTANCE = new FfiConverterTypeBackgroundTaskFailureReason();

    public final Object read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1: {
                // Two optional strings, each preceded by a presence byte
                String first = null;
                // Any non-zero presence byte counts as present. Zero leaves the string null and
                // reads no length.
                if (buf.get() != 0) {
                    // The bulk get advances the position past the string, so the second presence
                    // byte is read right after it. For example, length 5 consumes 4 + 5 bytes.
                    byte[] bytes = new byte[buf.getInt()];
                    buf.get(bytes);
                    first = new String(bytes, Charsets.UTF_8);
                }
                String second = null;
                if (buf.get() != 0) {
                    byte[] bytes = new byte[buf.getInt()];
                    buf.get(bytes);
                    second = new String(bytes, Charsets.UTF_8);
                }
                return new BackgroundTaskFailureReason$Panic(first, second);
            }
            case 2: {
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new BackgroundTaskFailureReason$Error(
                new String(bytes, Charsets.UTF_8)
                );
            }
            case 3: {
                return BackgroundTaskFailureReason$EarlyTermination.INSTANCE;
            }
            // Tags outside 1 to 3 end here, and the method returns null for them.
            default:
                PostHog$$ExternalSyntheticLambda1.m("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
