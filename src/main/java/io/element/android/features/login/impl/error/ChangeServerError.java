package io.element.android.features.login.impl.error;

/** The error shown when changing server fails; built from a failure by `FD.from`. */
public abstract class ChangeServerError extends Throwable {
    public ChangeServerError(String message) {
        super(message);
    }
}
