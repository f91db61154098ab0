package io.element.android.features.login.impl.error;

/** Any other failure; keeps its message, which may be null. */
public final class ChangeServerError$Error extends ChangeServerError {
    public ChangeServerError$Error(String message) {
        super(message);
    }
}
