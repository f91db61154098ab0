/*
 * Error for an HTTP status that carries no recognised backend code; its message is "HTTP " plus
 * the status, and two instances are equal exactly when their status codes match.
 */
package io.element.android.features.preferences.impl.sonder.profile;

import org.jetbrains.annotations.NotNull;

/** Non-2xx HTTP response without a recognised error code. */
public final class SonderProfileException$Http extends SonderProfileException {
    public final int statusCode;

    public SonderProfileException$Http(int statusCode) {
        // For example, a status of 503 gives the message "HTTP 503".
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SonderProfileException$Http)) return false;
        final SonderProfileException$Http other = (SonderProfileException$Http) obj;
        return this.statusCode == other.statusCode;
    }

    @Override
    public int hashCode() {
        // This hash is consistent with equals, which compares only the status.
        return Integer.hashCode(this.statusCode);
    }

    @Override
    @NotNull
    public String toString() {
        return "Http(statusCode=" + this.statusCode + ")";
    }
}
