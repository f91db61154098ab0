/*
 * Wraps a transport-level failure, taking its message from the wrapped exception. getCause, equals
 * and hashCode all delegate to that wrapped exception.
 */
package io.element.android.features.preferences.impl.sonder.profile;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/** Transport-level failure. */
public final class SonderProfileException$Network extends SonderProfileException {
    @NotNull public final Exception cause;

    public SonderProfileException$Network(@NotNull Exception cause) {
        // messageOf runs inside the super call, before the null check, so a null cause throws
        // NullPointerException from getMessage.
        super(messageOf(cause));
        Objects.requireNonNull(cause, "cause");
        this.cause = cause;
    }

    private static String messageOf(Exception t) {
        String m = t.getMessage();
        // A wrapped exception with a null message yields the fixed text "Network error" instead.
        return m != null ? m : "Network error";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SonderProfileException$Network)) return false;
        final SonderProfileException$Network other = (SonderProfileException$Network) obj;
        // Equality depends on the wrapped exception's own equals, which Throwable does not
        // override, so usually only the same instance matches.
        return this.cause.equals(other.cause);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Network(cause=" + this.cause + ")";
    }
}
