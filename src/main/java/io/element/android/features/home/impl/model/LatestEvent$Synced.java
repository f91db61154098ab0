/*
 * A LatestEvent variant carrying one content string, compared and hashed by that string alone.
 */
package io.element.android.features.home.impl.model;

public final class LatestEvent$Synced implements LatestEvent {
    public final String content;

    public LatestEvent$Synced(String content) {
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestEvent$Synced)) {
            return false;
        }
        // A Sending instance with identical content fails the instanceof check, so the two
        // variants never compare equal.
        return this.content.equals(((LatestEvent$Synced) obj).content);
    }

    public final int hashCode() {
        return this.content.hashCode();
    }

    public final String toString() {
        return "Synced(content=" + this.content + ")";
    }
}
