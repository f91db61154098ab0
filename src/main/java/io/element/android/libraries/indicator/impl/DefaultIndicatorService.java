package io.element.android.libraries.indicator.impl;

/** The indicator service over the session's verification and encryption services; nothing in the tree reads it. */
public class DefaultIndicatorService {
    public DefaultIndicatorService(io.element.android.libraries.matrix.impl.verification.RustSessionVerificationService sessionVerificationService, io.element.android.libraries.matrix.impl.encryption.RustEncryptionService encryptionService) {
    }
}
