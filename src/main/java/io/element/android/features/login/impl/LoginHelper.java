package io.element.android.features.login.impl;

/** Helps the sign-in screens: the OAuth action flow, the authentication service and the OAuth redirect URL. */
public class LoginHelper {
    public LoginHelper(io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow p0, io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService p1, app.sonder.oidc.DefaultOAuthRedirectUrlProvider p2) {
    }
}
