/*
 * Singleton ElementLegal case for the privacy policy. All instances of this class compare equal,
 * which keeps the constant hash code consistent with equals.
 */
package io.element.android.features.preferences.impl.about;

public final class ElementLegal$PrivacyPolicy extends ElementLegal {
    public static final ElementLegal$PrivacyPolicy INSTANCE = new ElementLegal$PrivacyPolicy();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ElementLegal$PrivacyPolicy;
    }

    public final int hashCode() {
        return -345918518;
    }

    public final String toString() {
        return "PrivacyPolicy";
    }
}
