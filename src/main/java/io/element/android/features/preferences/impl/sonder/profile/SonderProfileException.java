package io.element.android.features.preferences.impl.sonder.profile;

/**
 * Profile-edit flow errors translated from backend error code strings,
 * HTTP status codes and transport failures.
 */
public abstract class SonderProfileException extends Exception {
    /**
     * Subclasses pass a ready message, which getMessage() then returns.
     */
    public SonderProfileException(String message) {
        super(message);
    }
}
