/*
 * Checked exception for a non-success HTTP status; the message reads like "HTTP 404" and equality
 * compares only the status code.
 */
package io.element.android.features.login.impl.sonder;

public final class SonderApiException$Http extends SonderApiException {

    public final int statusCode;

    public SonderApiException$Http(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SonderApiException$Http)) return false;
        SonderApiException$Http http = (SonderApiException$Http) o;
        return this.statusCode == http.statusCode;
    }

    @Override
    public String toString() {
        return "Http(statusCode=" + this.statusCode + ")";
    }

    @Override
    public int hashCode() {
        // Hashes the int exactly as equals compares it, so equal instances share a hash.
        return Integer.hashCode(this.statusCode);
    }
}
