package io.element.android.features.login.impl.qrcode;

/** The QR code sign-in manager of the not-logged-in graph, over the authentication service. */
public class DefaultQrCodeLoginManager {
    public DefaultQrCodeLoginManager(io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService p0) {
    }
}
