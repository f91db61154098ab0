package io.element.android.libraries.matrix.api.auth;

/** A failure while signing in or changing server; its subtypes name the kind. */
public abstract class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
