package io.element.android.libraries.matrix.impl.verification;

/** The session's verification service; the first commit holds no verification flow that calls it. */
public class RustSessionVerificationService {
    public RustSessionVerificationService(io.element.android.libraries.matrix.impl.RustMatrixClient client) {
    }
}
