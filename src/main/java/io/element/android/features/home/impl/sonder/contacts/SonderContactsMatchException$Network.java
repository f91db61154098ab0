/*
 * Exception type, extending DeclineInvite$Exception, that carries the HTTP status code of a failed
 * contacts match. Equality, hash and text depend only on code, and the parent message is formed
 * from code and the text "HTTP ".
 */
package io.element.android.features.home.impl.sonder.contacts;

import io.element.android.features.invite.impl.DeclineInvite$Exception;

public final class SonderContactsMatchException$Network extends DeclineInvite$Exception {
    public final int code;

    public SonderContactsMatchException$Network(int code) {
        super("HTTP " + code);
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SonderContactsMatchException$Network)) {
            return false;
        }
        SonderContactsMatchException$Network sonderContactsMatchException$Network = (SonderContactsMatchException$Network) obj;
        // Only code is compared, so two exceptions with status 404 are equal whatever their stack
        // traces.
        if (this.code != sonderContactsMatchException$Network.code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.code;
        // Integer.hashCode returns the value itself, so code 503 hashes to 503 and equal codes
        // always share a hash.
        return Integer.hashCode(i);
    }

    @Override
    public final String toString() {
        int i = this.code;
        StringBuilder sb = new StringBuilder("Network(code=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
