/*
 * The OAuth kind of AuthenticationException, with only a message.
 */
package io.element.android.libraries.matrix.api.auth;

public final class AuthenticationException$OAuth extends AuthenticationException {
    public AuthenticationException$OAuth(String message) {
        super(message);
    }
}
