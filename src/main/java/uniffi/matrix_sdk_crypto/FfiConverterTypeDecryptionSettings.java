/*
 * Serializes DecryptionSettings by writing only its sender device trust requirement, as a 4-byte
 * int equal to the TrustRequirement ordinal plus one. The size is therefore always 4 bytes.
 */
package uniffi.matrix_sdk_crypto;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDecryptionSettings implements FfiConverterRustBuffer<DecryptionSettings> {
    public static final FfiConverterTypeDecryptionSettings INSTANCE = new FfiConverterTypeDecryptionSettings();

    @Override
    public final long allocationSize_I7RO_PI(DecryptionSettings decryptionSettings) {
        return 4L;
    }

    @Override
    public final void write(DecryptionSettings decryptionSettings, ByteBuffer buf) {
        // The requirement must be non-null, because ordinal() is called on it directly.
        TrustRequirement senderDeviceTrustRequirement = decryptionSettings.getSenderDeviceTrustRequirement();
        // Ordinal written as a 1-based 4-byte int
        buf.putInt(senderDeviceTrustRequirement.ordinal() + 1);
    }
}
