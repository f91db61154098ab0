/*
 * Media optimization state for all media, holding one enabled flag. Two instances are equal
 * exactly when their flags match, and Boolean.hashCode keeps equal values hashing alike.
 */
package io.element.android.features.preferences.impl.advanced;

public final class MediaOptimizationState$AllMedia implements MediaOptimizationState {
    public final boolean isEnabled;

    public MediaOptimizationState$AllMedia(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaOptimizationState$AllMedia)) {
            return false;
        }
        return this.isEnabled == ((MediaOptimizationState$AllMedia) obj).isEnabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    public final String toString() {
        // For example, new MediaOptimizationState$AllMedia(true) prints AllMedia(isEnabled=true).
        return "AllMedia(isEnabled=" + this.isEnabled + ")";
    }
}
