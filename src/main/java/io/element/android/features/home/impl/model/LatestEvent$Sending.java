/*
 * A LatestEvent variant carrying one content string. Equality and hash depend only on that string.
 */
package io.element.android.features.home.impl.model;

public final class LatestEvent$Sending implements LatestEvent {
    public final String content;

    public LatestEvent$Sending(String content) {
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestEvent$Sending)) {
            return false;
        }
        // content must be non-null, because equals and hashCode call methods on it directly. A
        // Synced instance with the same text is not equal, because the type check comes first.
        return this.content.equals(((LatestEvent$Sending) obj).content);
    }

    public final int hashCode() {
        return this.content.hashCode();
    }

    public final String toString() {
        return "Sending(content=" + this.content + ")";
    }
}
