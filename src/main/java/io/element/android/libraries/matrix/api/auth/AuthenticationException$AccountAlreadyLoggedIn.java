/*
 * The AccountAlreadyLoggedIn kind of AuthenticationException; its message is passed on to
 * Exception.
 */
package io.element.android.libraries.matrix.api.auth;

public final class AuthenticationException$AccountAlreadyLoggedIn extends AuthenticationException {
    public AuthenticationException$AccountAlreadyLoggedIn(String message) {
        super(message);
    }
}
