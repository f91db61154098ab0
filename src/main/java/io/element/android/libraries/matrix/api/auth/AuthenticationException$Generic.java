/*
 * The Generic kind of AuthenticationException, holding only the given message.
 */
package io.element.android.libraries.matrix.api.auth;

public final class AuthenticationException$Generic extends AuthenticationException {
    public AuthenticationException$Generic(String message) {
        super(message);
    }
}
