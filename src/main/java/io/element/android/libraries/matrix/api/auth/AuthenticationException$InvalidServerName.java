/*
 * The InvalidServerName kind of AuthenticationException, carrying only its message.
 */
package io.element.android.libraries.matrix.api.auth;

public final class AuthenticationException$InvalidServerName extends AuthenticationException {
    public AuthenticationException$InvalidServerName(String message) {
        super(message);
    }
}
