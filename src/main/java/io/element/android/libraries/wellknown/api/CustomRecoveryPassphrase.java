/*
 * Immutable value class holding a minimum character count; equality, hashing and the string form
 * all rest on that one integer.
 */
package io.element.android.libraries.wellknown.api;

public final class CustomRecoveryPassphrase {
    public final int minCharacterCount;

    public CustomRecoveryPassphrase(int minCharacterCount) {
        this.minCharacterCount = minCharacterCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomRecoveryPassphrase)) {
            return false;
        }
        // Any other type, or null, compares unequal; two instances with the same count are equal.
        return this.minCharacterCount == ((CustomRecoveryPassphrase) obj).minCharacterCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.minCharacterCount);
    }

    public final String toString() {
        return "CustomRecoveryPassphrase(minCharacterCount=" + this.minCharacterCount + ")";
    }
}
