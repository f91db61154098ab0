/*
 * The ServerUnreachable kind of AuthenticationException, carrying only the given message.
 */
package io.element.android.libraries.matrix.api.auth;

public final class AuthenticationException$ServerUnreachable extends AuthenticationException {
    public AuthenticationException$ServerUnreachable(String message) {
        super(message);
    }
}
