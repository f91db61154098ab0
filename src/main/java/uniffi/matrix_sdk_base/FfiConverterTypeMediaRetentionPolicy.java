/*
 * Serializes a MediaRetentionPolicy as four optional fields in this order: max cache size, max
 * file size, last-access expiry and cleanup frequency. Each size is a presence byte followed, when
 * set, by 8 bytes from toRawBits. The two durations are written by FfiConverterOptionalDuration.
 * allocationSize mirrors the same layout, so write and allocationSize must change together.
 */
package uniffi.matrix_sdk_base;

import java.nio.ByteBuffer;

import kotlin.ULong;

public final class FfiConverterTypeMediaRetentionPolicy implements FfiConverterRustBuffer<MediaRetentionPolicy> {
    public static final FfiConverterTypeMediaRetentionPolicy INSTANCE = new FfiConverterTypeMediaRetentionPolicy();

    @Override
    public final void write(MediaRetentionPolicy mediaRetentionPolicy, ByteBuffer buf) {
        ULong maxCacheSize = mediaRetentionPolicy.getMaxCacheSize_6VbMDqA();
        if (maxCacheSize == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putLong(Matrix_sdk_baseKt.toRawBits(maxCacheSize));
        }
        ULong maxFileSize = mediaRetentionPolicy.getMaxFileSize_6VbMDqA();
        if (maxFileSize == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putLong(Matrix_sdk_baseKt.toRawBits(maxFileSize));
        }
        // Expiry and frequency must be written in the same order that allocationSize counts them.
        FfiConverterOptionalDuration.INSTANCE.write(mediaRetentionPolicy.getLastAccessExpiry(), buf);
        FfiConverterOptionalDuration.INSTANCE.write(mediaRetentionPolicy.getCleanupFrequency(), buf);
    }

    @Override
    public final long allocationSize_I7RO_PI(MediaRetentionPolicy mediaRetentionPolicy) {
        long maxCacheSizeAllocationSize = mediaRetentionPolicy.getMaxCacheSize_6VbMDqA() == null ? 1L : 9L;
        long maxFileSizeAllocationSize = mediaRetentionPolicy.getMaxFileSize_6VbMDqA() == null ? 1L : 9L;
        // 13 matches the fixed size that FfiConverterOptionalDuration reports for a present
        // duration.
        long lastAccessExpiryAllocationSize = mediaRetentionPolicy.getLastAccessExpiry() == null ? 1L : 13L;
        long cleanupFrequencyAllocationSize = mediaRetentionPolicy.getCleanupFrequency() != null ? 13L : 1L;
        // Example: cache size set, file size null, expiry set and frequency null give 9 + 1 + 13 +
        // 1 = 24 bytes.
        return maxCacheSizeAllocationSize + maxFileSizeAllocationSize + lastAccessExpiryAllocationSize + cleanupFrequencyAllocationSize;
    }
}
