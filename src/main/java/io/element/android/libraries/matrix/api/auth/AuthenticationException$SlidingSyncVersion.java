/*
 * The SlidingSyncVersion kind of AuthenticationException; it is final and carries only its
 * message.
 */
package io.element.android.libraries.matrix.api.auth;

public final class AuthenticationException$SlidingSyncVersion extends AuthenticationException {
    public AuthenticationException$SlidingSyncVersion(String message) {
        super(message);
    }
}
