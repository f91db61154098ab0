/*
 * Serializes an optional Duration as a presence byte. A null value writes a single zero byte, and
 * a present value writes 1, then the seconds as an 8-byte long and the nanoseconds as a 4-byte
 * int.
 */
package uniffi.matrix_sdk_base;

import java.nio.ByteBuffer;
import java.time.Duration;


public final class FfiConverterOptionalDuration implements FfiConverterRustBuffer<Duration> {
    public static final FfiConverterOptionalDuration INSTANCE = new FfiConverterOptionalDuration();

    @Override
    public final long allocationSize_I7RO_PI(Duration duration) {
        // The constant 13 is the present-case size (1 flag + 8 seconds + 4 nanos). It is returned
        // even for null, which writes only 1 byte.
        return 13L;
    }

    @Override
    public final void write(Duration duration, ByteBuffer buf) {
        if (duration == null) {
            buf.put((byte) 0);
            return;
        }

        buf.put((byte) 1);

        // Negative durations are rejected.
        if (duration.getSeconds() < 0) {
            _UtilJvmKt$$ExternalSyntheticLambda0.m$1("Invalid duration, must be non-negative");
            return;
        }

        if (duration.getNano() < 0) {
            _UtilJvmKt$$ExternalSyntheticLambda0.m$1("Invalid duration, nano value must be non-negative");
            return;
        }

        buf.putLong(duration.getSeconds());
        buf.putInt(duration.getNano());
    }
}
