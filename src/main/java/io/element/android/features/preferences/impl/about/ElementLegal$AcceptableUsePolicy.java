/*
 * Singleton ElementLegal case for the acceptable use policy. Every instance of this class equals
 * every other, so the fixed hash code agrees with equals.
 */
package io.element.android.features.preferences.impl.about;

public final class ElementLegal$AcceptableUsePolicy extends ElementLegal {
    public static final ElementLegal$AcceptableUsePolicy INSTANCE = new ElementLegal$AcceptableUsePolicy();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ElementLegal$AcceptableUsePolicy;
    }

    public final int hashCode() {
        return -1036923321;
    }

    public final String toString() {
        return "AcceptableUsePolicy";
    }
}
