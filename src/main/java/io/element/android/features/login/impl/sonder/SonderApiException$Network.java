/*
 * Wraps a lower-level exception as a checked network failure, keeping it as the cause and reusing
 * its message.
 */
package io.element.android.features.login.impl.sonder;

public final class SonderApiException$Network extends SonderApiException {

    public final Exception cause;

    public SonderApiException$Network(Exception exc) {
        // Uses the wrapped message, or "Network error" when it is null; a null argument throws
        // NullPointerException here.
        super(exc.getMessage() == null ? "Network error" : exc.getMessage());
        this.cause = exc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SonderApiException$Network)) return false;
        SonderApiException$Network network = (SonderApiException$Network) o;
        // Equality delegates to the wrapped exception, which for Throwable is identity unless that
        // class overrides equals.
        return this.cause.equals(network.cause);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String toString() {
        return "Network(cause=" + this.cause + ")";
    }

    @Override
    public int hashCode() {
        return this.cause.hashCode();
    }
}
